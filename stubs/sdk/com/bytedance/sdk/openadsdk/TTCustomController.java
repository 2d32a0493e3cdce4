// Stand-in for the ad SDK's TTCustomController (no registry serves it): the device-data permissions
// that the app's controller answers.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean alist();

    public abstract boolean isCanUseWifiState();

    public abstract String getDevOaid();

    public abstract boolean isCanUseWriteExternal();

    public abstract String getDevImei();

    public abstract boolean isCanUseAndroidId();

    public abstract LocationProvider getTTLocation();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();
}

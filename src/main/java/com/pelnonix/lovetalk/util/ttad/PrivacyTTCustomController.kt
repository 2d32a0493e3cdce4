/*
 * Privacy hooks passed to the ad SDK. They allow Wi-Fi state and phone state, deny Android ID,
 * location, external-storage writes and alist, and supply no OAID, IMEI or location provider.
 */
package com.pelnonix.lovetalk.util.ttad

import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTCustomController

class PrivacyTTCustomController : TTCustomController() {
    override fun alist(): Boolean {
        return false
    }

    override fun isCanUseWifiState(): Boolean {
        return true
    }

    override fun getDevOaid(): String? {
        return null
    }

    override fun isCanUseWriteExternal(): Boolean {
        return false
    }

    override fun getDevImei(): String? {
        return null
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getTTLocation(): LocationProvider? {
        return null
    }

    override fun isCanUseLocation(): Boolean {
        return false
    }

    override fun isCanUsePhoneState(): Boolean {
        return true
    }
}

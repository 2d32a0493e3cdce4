// Stand-in for the ad SDK's TTAdSdk (no registry serves it): init answers success on the main thread,
// and the ad manager hands out TTAdNative instances whose ads are plain views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {
    private static final String TAG = "TTAdSdk";
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        MANAGER.appContext = context.getApplicationContext();
        Log.i(TAG, "init appId=" + config.appId);
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

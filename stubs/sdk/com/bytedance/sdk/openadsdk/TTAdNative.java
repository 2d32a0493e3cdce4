// Stand-in for the ad SDK's TTAdNative (no registry serves it): every load succeeds on the main thread
// with ads whose views are plain Android views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private static final String TAG = "TTAdNative";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Log.i(TAG, "loadRewardVideoAd codeId=" + slot.codeId);
        main.post(() -> {
            if (context == null) {
                listener.onError(-1, "no context");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            // Reported right after the load here; the SDK reports cached only after downloading
            // the video.
            listener.onRewardVideoCached(ad);
        });
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        Log.i(TAG, "loadExpressAd codeId=" + slot.codeId + " count=" + slot.adCount);
        main.post(() -> {
            if (context == null) {
                listener.onError(-1, "no context");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // Makes max(1, adCount) ads locally, so a count of zero still gives one; the SDK
            // returns ads served by its servers.
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }
}

// Stand-in for the ad SDK's TTNativeExpressAd (no registry serves it): an express (banner or draw-feed)
// ad whose view is a plain frame saying "广告"; render succeeds on the main thread, and its "关闭" button
// (shown once a dislike callback is set) selects the dislike reason right away.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private final float height;
    private FrameLayout adView;
    private TextView closeView;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean canInterruptVideoPlay;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The activity is ignored and no dislike dialog ever appears, whereas the SDK uses it to host
     * its dislike dialog; the close label shows only while a callback is set.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
        if (closeView != null) closeView.setVisibility(callback != null ? View.VISIBLE : View.GONE);
    }

    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        this.canInterruptVideoPlay = canInterruptVideoPlay;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || interactionListener == null) return;
            interactionListener.onRenderSuccess(getExpressAdView(), width, height);
        });
    }

    public View getExpressAdView() {
        if (adView == null) adView = createView();
        return adView;
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        dislikeCallback = null;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    private FrameLayout createView() {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.LTGRAY);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? px(width) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? px(height) : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        frame.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setPadding(px(6), px(2), px(6), px(2));
        closeView.setVisibility(dislikeCallback != null ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(v -> {
            TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
            if (callback == null) return;
            callback.onShow();
            callback.onSelected(0, "不感兴趣", false);
        });
        frame.addView(closeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // A click only reports onAdClicked and opens nothing, unlike the SDK, which takes the user
        // to the ad's landing page.
        frame.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onAdClicked(v, 0);
        });
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) interactionListener.onAdShow(v, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    private int px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

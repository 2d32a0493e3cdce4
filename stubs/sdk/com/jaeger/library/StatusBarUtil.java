// Stand-in for StatusBarUtil (com.jaeger.library, no registry serves it): a translucent status bar
// drawn over the content, darkened by the given alpha.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * @param statusBarAlpha 0-255, how dark the status bar is drawn
     * @param needOffsetView the app passes null only; no view is moved
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}

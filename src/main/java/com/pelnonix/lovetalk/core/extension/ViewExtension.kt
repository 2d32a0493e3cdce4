/*
 * Collects View helpers for click handling, visibility, rounded-corner clipping, status-bar sizing
 * and animations. The click helper wraps the lambda in OnSingleClickListener. The status-bar pair
 * works together: getStatusBarHeight returns 0 whenever the system dimension is missing or
 * unreadable, and adaptStatusBarHeight resizes only for a positive height. The animate() helpers
 * use ViewPropertyAnimator with optional end callbacks. The XML helpers start R.anim resources
 * through startAnimation, and stopAnim can cancel them.
 */
package com.pelnonix.lovetalk.core.extension

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import com.pelnonix.lovetalk.R

fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    // setOnClickListener replaces any earlier click listener on this view.
    OnSingleClickListener(listener).also(this::setOnClickListener)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE removes the view from layout, while invisible() keeps its space.
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.clipOutlineCornerRadius(radius: Float = 10f) {
    // The outline is computed from the view's current width and height, so it follows resizes. The
    // radius is in pixels: the default 10f means 10 px, not 10 dp.
    outlineProvider = object : ViewOutlineProvider() {

        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) return
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipToOutline the outline only shapes shadows and does not clip drawing.
    clipToOutline = true
}


/**
 * 调整View的高度，使其能够填充状态栏
 */
fun View.adaptStatusBarHeight() {
    val context = this.context
    // 获取系统状态栏高度
    val statusBarHeight = getStatusBarHeight(context)
    if (statusBarHeight > 0) {
        // 调整自身的高度
        val layoutParams = this.layoutParams
        layoutParams.height = statusBarHeight
        // Assigning layoutParams back triggers a relayout; changing the height field alone would
        // not.
        this.layoutParams = layoutParams
    }
}

/**
 * 获取系统状态栏高度
 */
fun getStatusBarHeight(context: Context): Int {
    var height = 0
    try {
        // 通过系统资源获取状态栏高度
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // getIdentifier returns 0 when the resource is absent, leaving height at 0.
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return height
}


fun View.toReviewByAd(isReview: Boolean) {
    // A true isReview hides the view with GONE; false shows it.
    visibility = if (isReview) View.GONE else View.VISIBLE
}

fun View.toAnimForShow(animEndCallback: (() -> Unit)? = null) {
    // The animation starts on the next frame without start(). withEndAction does not run if the
    // animation is cancelled. Fading alpha to 1 does not change visibility.
    animate().alpha(1f).setDuration(200).withLayer().withEndAction {
        animEndCallback?.invoke()
    }
}

fun View.toAnimForHide(animEndCallback: (() -> Unit)? = null) {
    animate().alpha(0f).setDuration(300).withLayer().withEndAction {
        animEndCallback?.invoke()
    }
}

fun View.toAnimForHideLong(animEndCallback: (() -> Unit)? = null) {
    // Same fade as toAnimForHide, but 600 ms instead of 300 ms.
    animate().alpha(0f).setDuration(600).withLayer().withEndAction {
        animEndCallback?.invoke()
    }
}

fun View.toAnimForBtn() {
    // The view is re-enabled before the press animation plays.
    isEnabled = true
    // Passing true makes the set's interpolator apply to the loaded child animation.
    val animSet = AnimationSet(true)
    val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_btn_view)
    animSet.addAnimation(scaleAnim)
    startAnimation(animSet)
}

fun View.toAnimForThrowBottle(animEndCallback: (() -> Unit)? = null) {
    val animSet = AnimationSet(true)
    val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_throw_bottle_view)
    animSet.addAnimation(scaleAnim)
    animSet.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        // Runs once the whole set finishes.
        override fun onAnimationEnd(animation: Animation?) {
            animEndCallback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(animSet)
}

fun View.startCloudAnimate(
    startDelay: Long,
    duration: Long,
    translationX: Float,
    animEndCallback: (() -> Unit)? = null
) {
    // translationXBy is relative. For example, a view at translationX 50 given 100 ends at 150, so
    // repeated calls accumulate.
    animate().setStartDelay(startDelay).setDuration(duration).translationXBy(translationX)
        .withEndAction {
            animEndCallback?.invoke()
        }.start()
}

fun View.startBoatAnimate(
    startDelay: Long,
    translationX: Float,
    animEndCallback: (() -> Unit)? = null
) {
    // The duration is fixed at 38000 ms; only the delay and the distance vary.
    animate().setStartDelay(startDelay).setDuration(38000).translationXBy(translationX)
        .withEndAction {
            animEndCallback?.invoke()
        }.start()
}

fun View.toStartBottleAnimate(startDelay: Long = 100, id: Int = R.anim.anim_bottle_view) {
    val scaleAnim = AnimationUtils.loadAnimation(context, id)
    // This overrides any startOffset in the XML; the default delay is 100 ms.
    scaleAnim.startOffset = startDelay
    startAnimation(scaleAnim)
}

fun View.toAnimForTouchAudioBtn() {
    val animSet = AnimationSet(true)
    val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_touch_audio_view)
    animSet.addAnimation(scaleAnim)
    startAnimation(animSet)
}

fun View.stopAnim(isHide: Boolean = false) {
    // clearAnimation cancels only startAnimation-based animations, not the animate() ones above.
    clearAnimation()
    if (isHide) hide()
}

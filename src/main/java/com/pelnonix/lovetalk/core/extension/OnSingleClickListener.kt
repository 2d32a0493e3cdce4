package com.pelnonix.lovetalk.core.extension

import android.view.View

/**
 * Wraps a click lambda and drops any click that arrives less than 500 ms after the last accepted
 * one.
 */
class OnSingleClickListener(listener: (View) -> Unit) : View.OnClickListener {
    companion object {
        private const val DELAY = 500L
    }

    private var prevTime: Long = 0
    private val listener: View.OnClickListener

    init {
        this.listener = View.OnClickListener {
            listener(it)
        }
    }

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()

        if (curTime - prevTime >= DELAY) {
            // Only accepted clicks reset the timer, so taps at 0, 300 and 600 ms fire at 0 and
            // 600.
            prevTime = curTime
            listener.onClick(v)
        }
    }
}

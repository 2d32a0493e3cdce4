/*
 * Application class for Hilt; onCreate publishes itself as App.instance so code without a Context
 * can reach the application.
 */
package com.pelnonix.lovetalk

import android.app.Application
import com.pelnonix.lovetalk.util.ttad.TTAdManagerHolder
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this line throws, as it is lateinit.
        instance = this
    }

    /**
     * 初始化第三方SDK (广告); called only after the privacy policy is accepted.
     */
    fun initAnySDK(isReview: Boolean) {
        TTAdManagerHolder.init(this, isReview)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}

/*
 * Launch screen that gates startup on privacy-policy consent, then initializes SDKs, stores the
 * device ID and opens MainActivity after a login check. If consent is already stored, onCreate
 * loads straight away; otherwise it observes a shared agreement status and opens
 * AgreementPopupActivity. Agree saves consent and loads, UnAgree saves refusal and ends the
 * process, and each handled status is reset to Default. startApp keeps a single pending launch
 * job, which onStop and onResume re-trigger when the user returns.
 */
package com.pelnonix.lovetalk.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.pelnonix.lovetalk.App
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.AgreementStatus
import com.pelnonix.lovetalk.databinding.ActivityWelcomeBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class WelcomeActivity : BaseFeatureActivity() {

    /**
     * Set in onStop and read in onResume, so the first resume after creation does not start the
     * app a second time.
     */
    private var forceGoMain: Boolean = false
    /**
     * Holds the pending launch so startApp can skip a call while one is still waiting.
     */
    private var startJob: Job? = null
    override val baseProperties = BaseProperties(R.layout.activity_welcome, false)
    /**
     * Unsynchronized lazy, so it must only be touched on the main thread, as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWelcomeBinding.bind(viewParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen() // 在super.onCreate(savedInstanceState)之前调用

        super.onCreate(savedInstanceState)

        binding // initViews

        sp.homePopupApp = true

        if (sp.privacyApp) { // 如果允许了隐私保护政策
            loadAppAfterPrivacy()
        } else {
            // The observer is registered before the popup starts so no answer is missed; null or
            // Default values are ignored.
            shareSyncManager.agreementStatusOpenApp.observe(this) {
                val agreementStatus = it ?: return@observe
                if (agreementStatus == AgreementStatus.Agree) {
                    shareSyncManager.agreementStatusOpenApp.postValue(AgreementStatus.Default)
                    sp.privacyApp = true
                    loadAppAfterPrivacy()
                } else if (agreementStatus == AgreementStatus.UnAgree) {
                    shareSyncManager.agreementStatusOpenApp.postValue(AgreementStatus.Default)
                    sp.privacyApp = false
                    finishApp()
                }
            }
            startActivity(Intent(this@WelcomeActivity, AgreementPopupActivity::class.java))
        }
    }

    private fun loadAppAfterPrivacy() {
        // SDK initialization only ever runs here, after consent has been recorded.
        App.instance.initAnySDK(sp.isReview)
        initDeviceId()
        displayApp()
    }

    private fun displayApp() {
        // With the 1000 ms delay, the splash shows for about one second before the login check.
        startApp(1000)
    }

    private fun finishApp() {
        // After 200 ms the activity finishes and exitProcess(0) ends the whole process, not only
        // this screen.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            finish()
            exitProcess(0)
        }
    }

    private fun initDeviceId() {
        try {
            // On failure the error is logged and any previously stored deviceId is kept.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            Logger.d(TAG, "deviceId =$deviceId")
            sp.deviceId = deviceId
        } catch (e: Exception) {
            Logger.e(TAG, "Problem getting userId from SecureAndroidIdProvider")
        }
    }


    private fun startApp(delay: Long = 0) {
        // A start still waiting out its delay is not started twice.
        if (startJob?.isActive == true) return
        startJob = lifecycleScope.launch {
            delay(delay)
            // MainActivity opens and this screen finishes only inside the callback given to
            // checkLoginAuth.
            checkLoginAuth {
                val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onResume() {
        // forceGoMain only becomes true after the first onStop, so the first resume does nothing
        // here and onCreate starts the app. A later return starts it again with no delay, but only
        // once privacy is accepted and no start is pending.
        if (forceGoMain && sp.privacyApp) {
            startApp()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        forceGoMain = true
    }

    companion object {
        private const val TAG = "WelcomeActivity"
    }
}

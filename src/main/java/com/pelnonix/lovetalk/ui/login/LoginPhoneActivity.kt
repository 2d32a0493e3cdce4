/*
 * Runs login by phone number and SMS code. The user enters a number and asks for a code, then
 * sends number and code to UserViewModel. Results come back through the view model's dataState,
 * which observeDataState handles: it toggles the progress bar, shows toasts, saves the user and
 * token, and posts LoginSuccess("phone") to shareSyncManager before finishing. After a code is
 * sent, a CountDownTimer keeps the code button disabled while it counts down. downTime holds the
 * seconds left, so onResume can restart the countdown that onStop cancelled.
 */
package com.pelnonix.lovetalk.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeLongToast
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.setTextColorRes
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityLoginPhoneBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

class LoginPhoneActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_login_phone, false)

    /**
     * The running countdown, or null when none runs; it is set only in refreshSendCodeBtn and
     * cleared only in cancelTimer.
     */
    private var codeTimer: CountDownTimer? = null
    /**
     * Whole seconds left at the last tick, for example 42 when millisUntilFinished is 42900;
     * onResume restarts the countdown from this value.
     */
    private var downTime: Long = 0
    /**
     * Binds to viewParent on first access, so it must not be read before the base class has set
     * viewParent. NONE skips locking, and every caller here is a UI callback.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPhoneBinding.bind(viewParent)
    }
    private val userViewModel: UserViewModel by viewModels()
    override fun observeDataState() {
        super.observeDataState()

        userViewModel.dataState.observe(this) {
            when (it) {

                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    // If toUser returns null, nothing is saved, but success is still posted and
                    // the screen still closes.
                    it.result.toUser()?.let { user ->
                        sp.saveUser(user)
                        sp.token = user.token
                    }
                    shareSyncManager.loginCallback.postValue(LoginStatus.LoginSuccess("phone"))
                    finish()
                }

                is UserViewModel.MineState.SendSMSState -> {
                    stopProgressBar()
                    // On success the code button is greyed and the countdown starts. On failure
                    // the button is enabled again so the user can retry.
                    if (it.result) {
                        makeLongToast(
                            getString(
                                R.string.login_code_will_send_to_format,
                                binding.etPhone.text.toString()
                            )
                        )
                        refreshCodeBtn(false)
                        // Called with no argument, so the countdown runs for the default 60
                        // seconds.
                        refreshSendCodeBtn()
                    } else {
                        refreshCodeBtn(true)
                        makeShortToast("获取验证码失败,请检查手机号是否有效")
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    stopProgressBar()
                    it.message?.let { errorStr ->
                        makeShortToast(errorStr)
                    }
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    it.message?.let { errorStr ->
                        makeShortToast(errorStr)
                    }
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        refreshLoginBtn()
        // Both watchers act only in afterTextChanged, so the login button is checked again after
        // every edit to either field.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }
        })
        // 获取验证码
        binding.btnCode.setOnSingleClickListener {
            // An empty field is rejected first. Any length other than 11 characters is rejected
            // next, so a 10-digit entry never reaches sendSMS.
            if (binding.etPhone.text.isNullOrEmpty()) {
                makeShortToast("请输入手机号")
                return@setOnSingleClickListener
            }
            if (binding.etPhone.text.length != 11) {
                makeShortToast("请输入有效的手机号")
                return@setOnSingleClickListener
            }
            checkSendSMS()
        }

        // 登录
        binding.btnLogin.setOnSingleClickListener {
            loginWithSMS()
        }
    }

    private fun checkSendSMS() {
        userViewModel.sendSMS(binding.etPhone.text.toString())
    }

    private fun loginWithSMS() {
        userViewModel.loginWithSMS(
            binding.etPhone.text.toString(),
            binding.etCode.text.toString()
        )
    }

    private fun refreshLoginBtn() {
        // Either field empty gives a disabled button at 0.6 alpha, and both filled enables it at
        // full opacity. The code's length is not checked here.
        if (binding.etPhone.text.isNullOrEmpty() or binding.etCode.text.isNullOrEmpty()) {
            binding.btnLogin.alpha = 0.6f
            binding.btnLogin.isEnabled = false
        } else {
            binding.btnLogin.alpha = 1f
            binding.btnLogin.isEnabled = true
        }
    }


    /**
     * countTime is in seconds: the default 60 becomes 60000 ms with 1000 ms ticks. Any earlier
     * timer is cancelled first, so two countdowns never write the button text at once.
     */
    private fun refreshSendCodeBtn(countTime: Long = 60) {
        cancelTimer()
        binding.btnCode.isEnabled = false
        codeTimer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59980 ms shows as 59.
                downTime = millisUntilFinished / 1000
                binding.btnCode.text = getString(R.string.phone_code, downTime)
            }

            // Puts back the re-send label and enables the button again.
            override fun onFinish() {
                binding.btnCode.text = getString(R.string.phone_re_code_btn)
                refreshCodeBtn(true)
            }
        }
        codeTimer?.start()
    }

    private fun refreshCodeBtn(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnCode.alpha = 1f
            binding.btnCode.isEnabled = true
            binding.btnCode.setTextColorRes(R.color.colorButton)
        } else {
            binding.btnCode.alpha = 0.7f
            binding.btnCode.isEnabled = false
            binding.btnCode.setTextColorRes(R.color.colorBlack)
        }
    }

    private fun cancelTimer() {
        if (codeTimer != null) {
            codeTimer?.cancel()
            codeTimer = null
        }
    }


    override fun onResume() {
        super.onResume()
        // onStop cancelled the timer, so it is restarted from the saved seconds. For example, a
        // screen stopped at 42 resumes as a 42-second countdown.
        if (downTime > 0) {
            refreshSendCodeBtn(downTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops ticks from updating the views while the activity is not visible.
        cancelTimer()
    }

    companion object {
        const val PHONE = "Phone"
    }


}

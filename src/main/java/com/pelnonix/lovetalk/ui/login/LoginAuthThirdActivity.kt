/*
 * Completes a WeChat login. It reads the authorization code passed under CODE, sends it to
 * UserViewModel.loginWithWX, and waits on the view model's dataState. On success or on either
 * error state, it stops the progress bar, posts a LoginStatus to shareSyncManager.loginCallback
 * for LoginActivity to act on, and finishes. The screen itself shows only a progress bar.
 */
package com.pelnonix.lovetalk.ui.login

import androidx.activity.viewModels

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

class LoginAuthThirdActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_login_auth_third, hasHeaderRoot = false)

    private val userViewModel: UserViewModel by viewModels()

    override fun observeDataState() {
        super.observeDataState()

        userViewModel.dataState.observe(this@LoginAuthThirdActivity) {
            when (it) {
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    // toUser can yield null; then nothing is saved, but success is still posted.
                    it.result.toUser()?.let { user ->
                        sp.apply {
                            saveUser(user)
                            token = user.token
                        }
                    }

                    // postValue delivers the status on the main thread later, so it can be called
                    // just before finish.
                    shareSyncManager.loginCallback.postValue(LoginStatus.LoginSuccess("wechat"))
                    finish()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    // Server errors and general errors take the same path, forwarding the state's
                    // message.
                    shareSyncManager.loginCallback.postValue(LoginStatus.LoginFailure(it.message))
                    finish()
                }

                is ErrorState -> {
                    stopProgressBar()
                    shareSyncManager.loginCallback.postValue(LoginStatus.LoginFailure(it.message))
                    finish()
                }

                else -> {
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // Shown before the request starts; each outcome branch in observeDataState stops it again.
        startProgressBar()

        val code = intent.getStringExtra(CODE)
        // A missing or empty code skips the view model and posts a failure, which LoginActivity
        // shows as a retry toast.
        if(!code.isNullOrEmpty()) {
            userViewModel.loginWithWX(code)
        }else{
            shareSyncManager.loginCallback.postValue(LoginStatus.LoginFailure("微信授权失败,请重试."))
            finish()
        }

    }

    companion object {
        const val CODE = "code"
    }
}

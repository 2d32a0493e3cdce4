/*
 * A confirmation popup for deleting the user's account. The positive button asks UserViewModel to
 * remove the user. The screen then reacts to the states published on its dataState. Loading shows
 * a progress bar, success shows a toast and goes to login, and errors show a toast and close the
 * popup. Other states are ignored.
 */
package com.pelnonix.lovetalk.ui.mine

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.ui.base.BasePopupActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

/**
 * 注销用户确认对话框
 */
class CleanUserPopupActivity : BasePopupActivity() {

    /**
     * viewModels scopes the model to this activity, so its state survives configuration changes of
     * the popup.
     */
    private val userViewModel by viewModels<UserViewModel>()

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this, Observer<DataState> {
            when (it) {
                is UserViewModel.MineState.RemoveUserSuccessState -> {
                    stopProgressBar()
                    makeShortToast("注销成功!")
                    gotoLoginAuth()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    stopProgressBar()
                    makeShortToast("注销账号失败")
                    finish()
                }
                is LoginState -> {
                    // This branch goes to login without calling stopProgressBar, unlike the
                    // others.
                    gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // Falls back to the generic failure text when the server message is null.
                    makeShortToast(it.message ?: "注销账号失败")
                    finish()
                }
                else -> {
                }
            }
        })
    }

    /**
     * 确认注销用户数据
     */
    override fun onClickPositive(view: View) {
        super.onClickPositive(view)
        // The outcome is not returned here; it arrives through dataState and is handled in
        // observeDataState.
        userViewModel.removeUser()

    }

}

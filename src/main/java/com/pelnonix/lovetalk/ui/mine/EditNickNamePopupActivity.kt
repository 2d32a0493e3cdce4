/*
 * Lets the user change their nickname in a popup-style screen. The field is prefilled, then
 * non-blank text is sent through UserViewModel, and the screen reacts to that view model's state
 * stream. The submitted text is kept in userNick so that, on success, it can be stored in sp,
 * announced through syncMine and handed back to the caller under NAME_KEY with RESULT_OK. Failure
 * states stop the progress bar, show a toast and finish without setting a result.
 */
package com.pelnonix.lovetalk.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityEditNicknameBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

class EditNickNamePopupActivity: BaseFeatureActivity() {
    companion object {
        /**
         * The same key reads the starting nickname from the launching intent and carries the saved
         * nickname back in the result intent.
         */
        const val NAME_KEY = "name"
    }

    override val baseProperties: BaseProperties get() {
        // The transparent root background lets the previous screen show around the layout.
        return BaseProperties(R.layout.activity_edit_nickname, false, viewRootBackgroundRes = R.drawable.color_transparent)
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditNicknameBinding.bind(viewParent)
    }

    private val userViewModel: UserViewModel by viewModels()

    /**
     * This holds the text that was last submitted, so the success branch stores and returns the
     * value that was sent, even if the field has changed since.
     */
    private var userNick: String? = null

    override fun initView() {
        super.initView()
        // The intent extra wins; without it the stored user's nickname is used, and if both are
        // null the field is left empty.
        val nick = intent.getStringExtra(NAME_KEY) ?: sp.currentUser?.nickname
        nick?.let {
            binding.etNick.setText(nick)
        }
        binding.ctaNegative.setOnClickListener {
            finish()
        }
        binding.ctaPositive.setOnSingleClickListener {
            // Empty or whitespace-only input only shows a hint; no request is made.
            if (binding.etNick.text.isNullOrBlank()) {
                makeShortToast(R.string.input_nick_hint)
                return@setOnSingleClickListener
            }
            userNick = binding.etNick.text.toString()
            userNick?.let {
                userViewModel.modifyUserNick(it)
            }
        }
    }

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) { state ->
            when (state) {
                is UserViewModel.MineState.ModifyUserNickSuccessState -> {
                    stopProgressBar()
                    // The local copy changes only after the view model reports success.
                    userNick?.let { sp.updateUserNick(it) }
                    makeShortToast("昵称修改成功!")
                    // Screens observing syncMine get told to refresh their profile data.
                    shareSyncManager.syncMine.postValue(true)
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(NAME_KEY, userNick)
                    })
                    finish()
                }
                is LoadingState -> startProgressBar()
                is ErrorState -> {
                    stopProgressBar()
                    makeShortToast("昵称修改失败")
                    finish()
                }
                is LoginState -> gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A null server message falls back to a fixed failure text.
                    makeShortToast(state.message ?: "昵称修改失败!")
                    finish()
                }
                else -> Unit
            }
        }
    }
}

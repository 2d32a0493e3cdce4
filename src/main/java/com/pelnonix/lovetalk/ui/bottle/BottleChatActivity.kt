/*
 * Shows a chat thread with one bottle user whose BottleMineBean arrives in the intent, and lets
 * the current user send messages to them, block them or report them. initView reads that extra,
 * fills the header, wires the listeners and asks BottleViewModel for the chats with that uid.
 * Results and outcomes come back through bottleViewModel.dataState, which observeDataState turns
 * into showing or hiding the list, closing the screen after a block, and progress and toast
 * handling. If the extra is missing, the screen finishes at once. A global layout listener records
 * keyboard visibility in showSoftInput and raises the input bar above the keyboard.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.graphics.Rect
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.BaseCustomDialog
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.*
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.FeedbackType
import com.pelnonix.lovetalk.data.BottleMineBean
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.databinding.ActivityBottleChatBinding
import com.pelnonix.lovetalk.databinding.DialogBottomBottleReportBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.adapter.BottleChatsAdapter
import com.pelnonix.lovetalk.ui.bottle.adapter.ReportListAdapter
import com.pelnonix.lovetalk.util.loadRound
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottleChatActivity : BaseFeatureActivity() {

    private val bottleViewModel: BottleViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_bottle_chat, false)
    /**
     * Bound lazily to viewParent on first use, not created at construction.
     */
    private val binding: ActivityBottleChatBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBottleChatBinding.bind(viewParent)
    }

    /**
     * Last keyboard visibility the layout listener acted on; the bar margin is only changed when
     * this flips.
     */
    private var showSoftInput = false

    /**
     * Null when the intent has no BOTTLE_KEY extra, in which case initView finishes the activity.
     */
    private val bottleItem: BottleMineBean? by lazy {
        intent.getParcelableExtra<BottleMineBean>(BOTTLE_KEY)
    }


    private val bottleChatsAdapter: BottleChatsAdapter by lazy {
        BottleChatsAdapter()
    }

    override fun observeDataState() {
        super.observeDataState()

        // Each state stops the progress bar except LoadingState, which starts it, and LoginState,
        // which goes to login instead.
        bottleViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is BottleViewModel.BottleState.ChatDataByUidState -> {
                    stopProgressBar()
                    val result = dataState.result
                    // Null and empty results both hide the list instead of showing an empty
                    // adapter.
                    if (result.isNullOrEmpty()) {
                        binding.rvData.hide()
                    } else {
                        binding.rvData.show()
                        bottleChatsAdapter.datas = result
                    }
                }

                is BottleViewModel.BottleState.BottleUserBlockState -> {
                    stopProgressBar()
                    // Posts to the shared blockCallback before finishing, so observers of
                    // shareSyncManager learn of the block.
                    shareSyncManager.blockCallback.postValue(true)
                    makeShortToast("我们已为您屏蔽该用户的所有消息！")
                    finish()
                }


                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A server error without a message stops progress silently.
                    dataState.message?.let { makeShortToast(it) }
                }

                is ErrorState -> {
                    stopProgressBar()
                }

                else -> {}
            }
        }

    }

    override fun initView() {
        super.initView()

        bottleItem?.let { bottleItem ->
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener {
                // Runs on every layout pass. The hidden height is the root height minus the
                // visible frame height, and the keyboard counts as shown only when that exceeds
                // the status bar height. For example, root 2000, frame 1100 and status bar 80 give
                // 900 hidden, so the keyboard is shown and the bar margin becomes 820.
                val statusBarHeight = getStatusBarHeight()
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                // 计算root view的高度
                val rootInvisibleHeight = binding.root.height - rect.height()
                // 若rootInvisibleHeight高度大于状态栏高度，说明软键盘弹出了
                val display: Boolean = rootInvisibleHeight > statusBarHeight
                // Skipping unchanged visibility stops the layout changes below, which trigger
                // further layout passes, from being posted again and again.
                if (display && showSoftInput) {
                    return@addOnGlobalLayoutListener
                } else if (!display && !showSoftInput) {
                    return@addOnGlobalLayoutListener
                } else {
                    showSoftInput = display
                }

                // The margin update waits 50 ms after the visibility change and then relayouts the
                // list so it fits above the raised bar.
                binding.rvData.postDelayed({
                    val layoutParams = binding.layoutInput.layoutParams
                    (layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        rootInvisibleHeight - statusBarHeight
                    binding.layoutInput.layoutParams = layoutParams
                    binding.rvData.requestLayout()
                }, 50)
            }

            binding.rvData.apply {
                layoutManager = LinearLayoutManager(this@BottleChatActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                    // stackFromEnd fills the list from the bottom, keeping the latest chats next
                    // to the input bar.
                    stackFromEnd = true
                }
                adapter = bottleChatsAdapter
            }

            binding.tvName.text = bottleItem.nickname
            binding.ivAvatar.loadRound(bottleItem.avatar)

            bottleItem.helloLong?.let {
                // "0" means a greeting was just sent. Any other value goes through toInt, so it
                // must be an integer string.
                if (it == "0") {
                    binding.chatNote.text = "您刚刚打过招呼啦"
                } else {
                    binding.chatNote.text = "您在${it.toInt().toDisplayTimeBefore()}前打过招呼"
                }
            } ?: let {
                // A null helloLong falls back to a note without a time.
                binding.chatNote.text = "您已经打过招呼了"
            }

            binding.ivBack.setOnClickListener {
                finish()
            }

            getChatsByUidAsFlow(bottleItem.uid)

            binding.btnSend.setOnSingleClickListener {
                // Empty or whitespace-only text sends nothing.
                if (binding.etText.text.isNullOrBlank()) {
                    return@setOnSingleClickListener
                }
                // The message is built locally with the user's own avatar and the current time in
                // milliseconds, handed to addChatItem, and then the field is cleared.
                val chatData = ChatItem(
                    contentDisplay = binding.etText.text.toString(),
                    avatarDisplay = sp.userAvatar(),
                    createdAt = System.currentTimeMillis(),
                    uid = bottleItem.uid
                )

                bottleViewModel.addChatItem(chatData)
                clearEditText()
            }

            binding.ivBlack.setOnSingleClickListener {
                // Only the primary button posts the block. Its success arrives as
                // BottleUserBlockState, which closes this screen.
                BaseCustomDialog.OffPaperDialogBuilder(this)
                    .setTitle("拉黑用户")
                    .setBody("是否确认拉黑用户: ${bottleItem.nickname}")
                    .setButtonPrimaryText("拉黑")
                    .setOnClickPrimary {
                        bottleViewModel.postBlockUser(bottleItem.uid)
                    }
                    .setButtonSecondaryText("取消")
                    .setOnClickSecondary {

                    }
                    .setCancelable(true)
                    .build()
            }
            binding.ivReport.setOnSingleClickListener {
                showChatSheetDialog()
            }

            requestFocusForTyping()
        } ?: let {
            // Without the extra there is no uid to chat with, so the screen closes.
            finish()
        }


    }


    private fun clearEditText() {
        binding.etText.setText("")
    }

    /**
     * Chats are delivered asynchronously through dataState as ChatDataByUidState, not returned
     * here.
     */
    private fun getChatsByUidAsFlow(uid: String) {
        bottleViewModel.getChatsByUidAsFlow(uid)
    }
    private fun requestFocusForTyping() {
        binding.etText.requestFocus()
    }

    private fun showChatSheetDialog() {
        // The sheet lists the reasons from BottleTakePopupActivity.REPORT_ARRAY. Picking one
        // dismisses the sheet and opens a confirmation dialog.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding = DialogBottomBottleReportBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val adapter = ReportListAdapter()

        dialogBinding.rvData.apply {
            layoutManager = LinearLayoutManager(this@BottleChatActivity)
            this.adapter = adapter
        }
        adapter.datas = BottleTakePopupActivity.REPORT_ARRAY
        adapter.onItemClick = { pos, item ->
            dialog.dismiss()
            BaseCustomDialog.OffPaperDialogBuilder(this@BottleChatActivity)
                .setTitle("举报用户")
                .setBody("是否确认举报用户: $item")
                .setButtonPrimaryText("确认")
                .setOnClickPrimary {
                    // After confirmation the feedback is posted, and the toast and finish follow a
                    // fixed one-second delay rather than any result from postFeedback.
                    lifecycleScope.launch {
                        startProgressBar()
                        // The report body carries the uid and the reason. bottleItem is non-null here
                        // because this dialog can only be opened from listeners set up inside the
                        // bottleItem branch.
                        val feedbackContentText = "举报用户: ${bottleItem?.uid} $item"
                        userViewModel.postFeedback(
                            FeedbackType.BottleType.type,
                            feedbackContentText,
                            "",
                            ""
                        )
                        delay(1000)
                        stopProgressBar()
                        makeShortToast("提交成功，等待平台审查！")
                        finish()

                    }


                }
                .setButtonSecondaryText("取消")
                .setOnClickSecondary {

                }
                .setCancelable(true)
                .build()
        }

        // Closes the sheet without reporting.
        dialogBinding.btnKnow.setOnSingleClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        /**
         * Intent extra key under which callers must put the BottleMineBean.
         */
        const val BOTTLE_KEY = "bottle"
    }

}

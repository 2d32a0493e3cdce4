package com.pelnonix.lovetalk.ui.chataction

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.dto.ChatActionBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.ActivityChatActionDetailBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.viewmodel.HomeViewModel

/**
 * Shows one chat action's title, category, read count and image, lets the user toggle its
 * collected state, and reports that state back to the caller when closing.
 */
class ChatActionDetailActivity : BaseFeatureActivity() {

    companion object {
        const val CHAT_ACTION_DATA = "chatActionBean"
        const val CHAT_ACTION_POSITION = "position"
    }

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Null when the launching intent carries no such extra; initView then finishes the screen
     * before any view is touched.
     */
    private val chatActionBean by lazy { intent.getParcelableExtra<ChatActionBean>(CHAT_ACTION_DATA) }

    private val position: Int by lazy {
        // Defaults to -1 when absent and is passed back unchanged in the result intent.
        intent.getIntExtra(CHAT_ACTION_POSITION, -1)
    }

    /**
     * Binds to viewParent, so it must only be read after the base class has set up the layout;
     * NONE means main-thread access only.
     */
    private val binding: ActivityChatActionDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChatActionDetailBinding.bind(viewParent)
    }

    /**
     * Starts from the bean's flag and flips only after the server confirms a toggle.
     */
    var isCollected = false

    // System Back returns the result the same way as the on-screen back arrow.
    override fun handleBack() = binding.ivBack.performClick()

    override val baseProperties: BaseProperties get() {
        return BaseProperties(
            R.layout.activity_chat_action_detail,
            false
        )
    }

    override fun initView() {
        super.initView()
        if (chatActionBean == null) {
            finish()
            return
        }
        chatActionBean?.let {
            // Only the exact string "1" marks it collected; any other value, null included, leaves
            // it false.
            if (it.isCollected == "1") {
                isCollected = true
            }
            setUpCollectShow()
            binding.chatText.text = it.title
            binding.categoryType.text = it.categoryTitle
            binding.readNumber.text = it.watchTotal
            // The VIP upsell group is hidden for VIP users and shown otherwise.
            binding.groupVip.visibility = if (sp.userVip()) View.GONE else View.VISIBLE

            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    startProgressBar()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    stopProgressBar()
                }
            }
            // The image URL is placed into the HTML as is and scaled to the WebView's full width.
            val data =
                "<html><body><img src=\"${it.image}\" width=\"100%\"/></body></html>"

            // Passed as plain text, so a % or # in it is not read as an escape.
            binding.webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)

            binding.ivBack.setOnClickListener {
                val intent = Intent()
                // The caller reads "collect" and "position" to update the entry at that index.
                intent.putExtra("collect", isCollected)
                intent.putExtra("position", position)
                setResult(RESULT_OK, intent)
                finish()
            }
            binding.ivCollect.setOnSingleClickListener {
                setupCollect()
            }
            binding.vipBtn.setOnSingleClickListener { showUnlockVipPopup() }
        }
    }

    private fun setupCollect() {
        // With no bean or no id, no request is sent and no progress bar is shown.
        val actionId = (chatActionBean?.id ?: return)
        startProgressBar()
        // Sends the wanted new state, so an uncollected item (false) asks for true.
        homeViewModel.postCollectWithLiveData(
            CollectPostBean(CollectType.ChatAction, actionId),
            !isCollected
        ).observe(this) { result ->
            stopProgressBar()
            result.onSuccess {
                // A reply whose code is not true keeps the state and shows its message, or nothing
                // when the message is null.
                if (it.codeTrue) {
                    isCollected = !isCollected
                    setUpCollectShow()
                } else {
                    it.message?.let { msg ->
                        makeShortToast(msg)
                    }
                }
            }.onFailure {
                // A failed request leaves the state unchanged and shows the error's text.
                makeShortToast(it.toString())
            }
        }
    }

    private fun setUpCollectShow() {
        binding.ivCollect.setImageResource(if (isCollected) R.mipmap.ic_collect_ed else R.mipmap.ic_collect)
    }
}

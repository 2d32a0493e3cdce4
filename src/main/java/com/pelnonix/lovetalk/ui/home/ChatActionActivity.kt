/*
 * Shows chat topics from HomeViewModel in a two-column grid and, when one is tapped, opens a
 * bottom sheet that renders that topic's image in a WebView. initView wires the views and calls
 * getChatsData, which clears the grid and asks the view model for topics. The reply comes back
 * through the dataState observer in observeDataState, which stops the progress bar and either
 * fills or hides the grid. The same activity progress bar also tracks the sheet's page loading.
 */
package com.pelnonix.lovetalk.ui.home

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.databinding.ActivityChatActionBinding
import com.pelnonix.lovetalk.databinding.DialogBottomChatBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.home.adapter.ChatActionAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import kotlin.math.abs

/**
 * @Description: 聊天话题
 */
class ChatActionActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(
        R.layout.activity_chat_action,
        false
    )

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * No locking is used, since it is only read from lifecycle callbacks, LiveData observers and
     * click listeners, which all run on the main thread.
     */
    private val binding: ActivityChatActionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChatActionBinding.bind(viewParent)
    }
    private val chatActionAdapter: ChatActionAdapter by lazy {
        ChatActionAdapter()
    }

    override fun observeDataState() {
        super.observeDataState()
        // Tied to this activity's lifecycle, so results arriving after it is destroyed are
        // dropped.
        homeViewModel.dataState.observe(this) {
            when (it) {
                is HomeViewModel.HomeState.ChatDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // A null or empty list hides the grid instead of showing an empty one.
                    if (result.list.isNullOrEmpty()) {
                        binding.rvData.hide()
                    } else {
                        binding.rvData.show()
                        chatActionAdapter.datas = result.list
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A toast is shown only when the server error carries a message.
                    it.message?.let { message -> makeShortToast(message) }
                }
                is ErrorState -> stopProgressBar()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        // Header fades in as the bar collapses: with totalScrollRange 300 and verticalOffset -150,
        // alpha is 150 / 300 = 0.5; fully expanded (0) gives 0, fully collapsed (-300) gives 1.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs((verticalOffset * 1.0f)) / appBarLayout.totalScrollRange
            binding.topHeader.alpha = alpha
        }
        binding.phoneLogo.toAnimForBtn()
        binding.rvData.layoutManager = GridLayoutManager(this, 2)
        binding.rvData.adapter = chatActionAdapter
        // The first argument is ignored; only the tapped ChatBean is needed.
        chatActionAdapter.onItemClick = { _, item ->
            showChatSheetDialog(item)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Loads a fresh set of topics into the same grid.
        binding.changeForAnother.setOnClickListener {
            getChatsData()
        }

        getChatsData()
    }

    private fun getChatsData() {
        // Emptied before the request so old topics are not shown while loading; on an error state
        // the grid stays empty but visible.
        chatActionAdapter.datas = ArrayList()
        homeViewModel.getChats()
    }

    private fun showChatSheetDialog(item: ChatBean) {
        // A new dialog and WebView are built on every tap; nothing is reused between taps.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding by lazy {
            DialogBottomChatBinding.inflate(dialog.layoutInflater)
        }
        // Reading dialogBinding here is what inflates the layout.
        dialog.setContentView(dialogBinding.root)

        // Start and finish of the page load drive the activity's progress bar while the image
        // loads.
        dialogBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startProgressBar()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                stopProgressBar()
            }
        }

        // The image is scaled to the sheet's full width.
        val content = "<html><body><img src=\"${item.image}\" width=\"100%\"/></body></html>"
        // Passed as plain text, so a % or # in it is not read as an escape.
        dialogBinding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        dialog.show()
    }
}

/*
 * Builds the home screen: a collapsing header, a list of home content and shortcuts that open
 * feature screens. initView wires the views, then asks HomeViewModel for home data.
 * observeDataState handles each state the ViewModel emits, filling the hint, the adapter and the
 * stored gold on success, and handling loading, login and error states. Search taps compare the
 * clipboard with text saved in sp to choose between a quick popup and the full search page, and a
 * successful load may open the daily sign page.
 */
package com.pelnonix.lovetalk.ui.main

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.getClipboardString
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.transToString
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.CategoryBean
import com.pelnonix.lovetalk.data.SubjectBean
import com.pelnonix.lovetalk.databinding.FragmentHomeBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.home.CoupleAvatarsActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.ui.home.EmojisActivity
import com.pelnonix.lovetalk.ui.home.LoveStoryActivity
import com.pelnonix.lovetalk.ui.home.LoveWordsActivity
import com.pelnonix.lovetalk.ui.home.QuicklyClipboardPopupActivity
import com.pelnonix.lovetalk.ui.home.SearchActivity
import com.pelnonix.lovetalk.ui.home.adapter.HomeAdapter
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import kotlin.math.abs

class HomeFragment : BaseFeatureFragment(R.layout.fragment_home) {
    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Created on first access in initView, so the same instance that is attached to the list
     * receives onItemClick and later setHomeData calls.
     */
    private val homeAdapter: HomeAdapter by lazy {
        HomeAdapter()
    }

    /**
     * Starts as a built-in hint and is replaced whenever a load returns searchTips; it is passed
     * to the love words and search screens so they show the same hint.
     */
    private var searchHint = "输入Ta说的话，看看最佳回"

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeViewModel.HomeState.HomeDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // Each field is applied only when non-null, so a partial response keeps the
                    // stored gold, the current hint and the list already shown.
                    result.gold?.let { sp.gold = it }

                    result.searchTips?.let { word ->
                        searchHint = word
                        binding.topperSearch.hint = word
                    }

                    result.subjects?.let { data -> homeAdapter.setHomeData(data) }
                    // Only the exact string "1" counts as signed; null or any other value lets the
                    // sign page open if it was not already shown today.
                    checkPopupDailySign(result.todaySigned == "1")
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    (activity as? MainActivity)?.gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A server error without a message only hides the progress bar, with no toast.
                    it.message?.let { msg -> context?.makeShortToast(msg) }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.layoutStatusBar.adaptStatusBarHeight()
        // The offset is zero when the bar is fully expanded and negative while it collapses, so
        // alpha runs from 0 to 1. For example, a range of 200 and an offset of -100 give 0.5,
        // which is above 0.48, so the logo shows at 0.5 and the background at 0.5.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
            binding.topHeader.alpha = alpha
            // The header search logo accepts taps only when the header is more than 90% visible.
            binding.topHeaderSearchLogo.isEnabled = alpha > 0.9F
            // Below 0.48 the logo stays hidden and the background stays fully opaque, so the logo
            // does not fade in while the header is still mostly transparent.
            if (alpha > 0.48F) {
                binding.homeTopperLogo.alpha = alpha
                binding.viewBg.alpha = 1F - alpha
            } else {
                binding.homeTopperLogo.alpha = 0F
                binding.viewBg.alpha = 1F
            }
        }

        binding.rvData.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = homeAdapter
            homeAdapter.onItemClick = { position, data ->
                when (data) {
                    is SubjectBean -> {
                        // A subject row only redraws its own position; no screen is launched.
                        homeAdapter.notifyItemChanged(position)
                    }
                    is CategoryBean -> {
                        val intent = Intent(context, LoveWordsActivity::class.java)
                        intent.putExtra("title", data.title)
                        intent.putExtra("searchHint", searchHint)
                        startActivity(intent)
                    }
                }
            }
        }

        binding.cateSign.setOnSingleClickListener {
            val intent = Intent(context, DailySignActivity::class.java)
            startActivity(intent)
        }

        binding.topHeaderSearchLogo.setOnSingleClickListener {
            gotoSearchAction()
        }
        binding.topperSearch.setOnSingleClickListener {
            gotoSearchAction()
        }
        binding.cateLoveStory.setOnSingleClickListener {
            val intent = Intent(context, LoveStoryActivity::class.java)
            startActivity(intent)
        }
        binding.cateEmoji.setOnSingleClickListener {
            val intent = Intent(context, EmojisActivity::class.java)
            startActivity(intent)
        }
        binding.cateCoupleAvatar.setOnSingleClickListener {
            val intent = Intent(context, CoupleAvatarsActivity::class.java)
            startActivity(intent)
        }
        // The request is sent after the adapter and listeners exist, so the response delivered
        // through dataState has a list to fill.
        homeViewModel.getHomeData()
    }

    private fun gotoSearchAction() {
        var intent: Intent? = null
        // When the clipboard is empty or holds the text already saved in sp, intent stays null and
        // the plain search page is used.
        context?.getClipboardString()?.let { copyText ->
            // New clipboard text opens the quick popup instead of the search page
            if (sp.clipboardText != copyText) {
                sp.clipboardText = copyText
                intent = Intent(context, QuicklyClipboardPopupActivity::class.java)
                intent?.putExtra("searchWord", copyText)
            }
        }
        if (intent == null) {
            intent = Intent(context, SearchActivity::class.java)
        }
        // Both targets receive the current hint, and the popup also gets the copied text as
        // searchWord.
        intent?.putExtra("searchHint", searchHint)
        startActivity(intent)
    }

    private fun checkPopupDailySign(hasSigned: Boolean) {
        // The current time is turned into a string by transToString and compared with the saved
        // value, so a repeat is blocked for as long as that string stays the same.
        val today = System.currentTimeMillis().transToString()
        //是否签到
        if (!hasSigned && sp.lastDailySignDate != today) {
            // Today's date is recorded before the sign page opens, so it opens once a day.
            sp.lastDailySignDate = today
            startActivity(Intent(context, DailySignActivity::class.java))
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("TEST", "onStop")
    }
}

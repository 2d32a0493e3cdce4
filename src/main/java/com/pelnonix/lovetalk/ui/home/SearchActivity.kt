/*
 * Runs the search screen. It shows chips of hot and past keywords from HomeViewModel and lists
 * word results for a keyword, page by page. initView wires the listeners and asks for the hot and
 * history lists, then searches the keyword passed in the intent, if any. observeDataState renders
 * each HomeState the view model sends. keyword, page and totalPage are shared: searchDataByKeyword
 * resets page to 1, loadNextPage advances it, and the WordDataState branch uses page to pick
 * between replacing and appending rows and totalPage to turn load-more on or off.
 */
package com.pelnonix.lovetalk.ui.home

import android.content.res.ColorStateList
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.hideKeyboard
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivitySearchBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.home.adapter.WordsAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState.ClearSearchHistoryDataState
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState.SearchHistoryDataState
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState.SearchHotDataState
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState.WordDataState
import org.jetbrains.anko.dimen

/**
 * description 搜索页
 */
class SearchActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(layoutResource = R.layout.activity_search, false)

    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * NONE mode skips locking, which is fine because the binding is only reached from main-thread
     * lifecycle and listener callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.bind(viewParent)
    }

    /**
     * Null when the caller passed no hint extra; initView only sets the hint when a value is
     * present.
     */
    private val searchHint by lazy {
        intent.getStringExtra(SEARCH_HINT)
    }

    /**
     * Optional keyword from the caller; when present it prefills the box and starts a search at
     * the end of initView.
     */
    private val searchWord by lazy {
        intent.getStringExtra(SEARCH_WORD)
    }

    private val wordsAdapter by lazy {
        WordsAdapter()
    }

    /**
     * The last keyword searched, reused by loadNextPage so later pages query the same term.
     */
    private var keyword = ""
    /**
     * One-based page of the current keyword's results.
     */
    private var page = 1
    /**
     * Page count from the last result, 1 until one arrives.
     */
    private var totalPage = 1
    /**
     * Holds the latest non-null uuid from a WordDataState.
     */
    private var uuid = ""

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) {
            when (it) {
                is SearchHotDataState -> {
                    stopProgressBar()
                    val resultBean = it.result
                    val hotList = resultBean.list
                    if (hotList.isNullOrEmpty()) {
                        binding.groupHot.hide()
                    } else {
                        // Clearing first keeps a refresh from stacking a second copy of every
                        // chip.
                        binding.chipGroupHot.removeAllViews()
                        binding.groupHot.show()
                        hotList.forEach { item ->
                            val tag = Chip(this).apply {
                                // Chips must be checkable for the group's checked-change listener
                                // to report a tap on them.
                                isCheckable = true
                                isCheckedIconVisible = false
                                chipBackgroundColor =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@SearchActivity,
                                            R.color.colorSearchBg
                                        )
                                    )
                                chipStartPadding = dimen(R.dimen.dp_20).toFloat()
                                chipEndPadding = dimen(R.dimen.dp_20).toFloat()
                                text = item
                            }
                            binding.chipGroupHot.addView(tag)
                        }
                    }
                }
                is SearchHistoryDataState -> {
                    val resultBean = it.result
                    val historyList = resultBean.list
                    if (historyList.isNullOrEmpty()) {
                        binding.groupHistory.hide()
                    } else {
                        // The same clearing as the hot group, so a reload replaces the history
                        // chips instead of adding to them.
                        binding.chipGroupHistory.removeAllViews()
                        binding.groupHistory.show()
                        historyList.forEach { item ->
                            val tag = Chip(this).apply {
                                isCheckable = true
                                isCheckedIconVisible = false
                                chipBackgroundColor =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this@SearchActivity,
                                            R.color.colorSearchBg
                                        )
                                    )
                                chipStartPadding = dimen(R.dimen.dp_20).toFloat()
                                chipEndPadding = dimen(R.dimen.dp_20).toFloat()
                                text = item
                            }
                            binding.chipGroupHistory.addView(tag)
                        }
                    }
                }
                is ClearSearchHistoryDataState -> {
                    stopProgressBar()
                    binding.groupHistory.hide()
                }
                is WordDataState -> {
                    stopProgressBar()
                    val resultBean = it.result
                    // Only a non-null uuid overwrites the stored one, so a result without one
                    // keeps the earlier value.
                    if (resultBean.uuid != null) {
                        uuid = resultBean.uuid!!
                    }
                    binding.layoutSearchTips.hide()
                    // An empty page 1 shows the empty layout, while an empty later page leaves the
                    // rows already loaded on screen.
                    if (resultBean.list.isNullOrEmpty()){
                        if (page == 1) {
                            binding.layoutSearchEmpty.show()
                            binding.rvData.hide()
                        }
                    } else {
                        binding.layoutSearchEmpty.hide()
                        binding.rvData.show()
                        // Page 1 replaces the adapter's rows because a new keyword started; later
                        // pages append to them.
                        if (page == 1) {
                            wordsAdapter.setData(resultBean.list)
                        } else {
                            wordsAdapter.addData(resultBean.list)
                        }
                    }
                    // A non-numeric or missing count falls back to 1. For example, "3" with page 1
                    // turns load-more on, and after page 3 it is turned off.
                    totalPage = resultBean.totalPage?.toIntOrNull() ?: 1
                    wordsAdapter.setLoadMoreEnable(page < totalPage)
                }
                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A server error without a message gives no toast.
                    it.message?.let { message ->
                        makeShortToast(message)
                    }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()

        //搜索题词
        if (searchHint != null) {
            // Shown only when the caller passed one, so the layout's own hint stays otherwise.
            binding.topperSearch.setHint(searchHint)
        }

        //搜索关键字
        if (searchWord != null) {
            // Only fills the box; the search itself runs at the end of initView.
            binding.topperSearch.setText(searchWord)
        }

        //绑定数据
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = wordsAdapter

        // The adapter calls this only while load-more is on, which the WordDataState branch sets
        // from page < totalPage.
        wordsAdapter.setOnLoadMore { loadNextPage() }
        // Every item opens the unlock popup, whatever row was tapped.
        wordsAdapter.setOnItemClick { _, _ -> popupUnlockVipSheetDialog() }

        /*
         * 点击事件
         */
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //搜索
        binding.btnSearch.setOnClickListener {
            // A blank entry such as "  " sends no request; the text is passed on as typed, without
            // trimming.
            val requestKeyword = binding.topperSearch.text?.toString().orEmpty()
            if (requestKeyword.isNotBlank()) {
                searchDataByKeyword(requestKeyword)
            }
        }
        //清除历史
        binding.btnClear.setOnClickListener {
            // The ClearSearchHistoryDataState reply hides the history group.
            homeViewModel.clearHistorySearch()
        }
        //刷新热门
        binding.btnRefresh.setOnClickListener {
            // Re-requesting refills the hot chips through the SearchHotDataState branch.
            homeViewModel.getHotSearch()
        }

        //热门搜索词选中监听器
        binding.chipGroupHot.setOnCheckedChangeListener { _, checkedId ->
            val requestKeyword = findViewById<Chip>(checkedId)?.text?.toString() ?: return@setOnCheckedChangeListener
            // When a chip is unchecked, checkedId names no view, so the lookup gives null and the
            // listener returns without searching.
            searchDataByKeyword(requestKeyword)
        }

        //历史搜索词选中监听器
        binding.chipGroupHistory.setOnCheckedChangeListener { _, checkedId ->
            val requestKeyword = findViewById<Chip>(checkedId)?.text?.toString() ?: return@setOnCheckedChangeListener
            // History chips search the same way as hot ones, resetting to page 1.
            searchDataByKeyword(requestKeyword)
        }

        //获取热门搜索词
        homeViewModel.getHotSearch()
        //获取历史搜索词
        homeViewModel.getHistorySearch()
        //如果有传关键字则搜索关键字
        searchWord?.let {
            // Runs after the hot and history requests, so all three loads start together on open.
            searchDataByKeyword(it)
        }
    }

    /**
     * description 解锁会员弹窗
     */
    private fun popupUnlockVipSheetDialog() {
        // The popup comes from BaseFeatureActivity.
        showUnlockVipPopup()
    }

    /**
     * description 通过搜索关键字获取数据
     */
    private fun searchDataByKeyword(word: String) {
        keyword = word
        // Resetting to 1 makes the result replace the list rather than append to the old keyword's
        // rows.
        page = 1
        homeViewModel.getWordsByKeyword(keyword, page)
        // Hides the keyboard once the request is sent, for both typed and chip searches.
        hideKeyboard(this, binding.topperSearch)
    }

    /**
     * description 加载下一页数据
     */
    private fun loadNextPage() {
        // Page never passes totalPage. With page 1 and totalPage 3 it becomes 2, while at page 3
        // it stays 3.
        if (page < totalPage) {
            page += 1
        }
        homeViewModel.getWordsByKeyword(keyword, page)
    }

    /**
     * Intent extra keys that callers use to pass the hint and keyword read above.
     */
    companion object {
        const val SEARCH_HINT = "searchHint"
        const val SEARCH_WORD = "searchWord"
    }
}

/*
 * Shows a paged list of phrases for a keyword read from the launching intent, fetching pages
 * through HomeViewModel and rendering them with WordsAdapter. initView wires the header, search
 * box and list, then requests page one; the adapter's load-more callback requests later pages.
 * Every response arrives through the dataState observer, which replaces or appends rows by
 * checking page and keeps load-more enabled while page is below totalPage. page, totalPage, uuid
 * and hasUnlocked are shared by the fetch methods and the observer. A successful reward ad, or a
 * true sync flag from shareSyncManager, restarts the list from page one.
 */
package com.pelnonix.lovetalk.ui.home

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityLoveWordsBinding
import com.pelnonix.lovetalk.ui.base.FeatureRewardAdActivity
import com.pelnonix.lovetalk.ui.home.adapter.WordsAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import kotlin.LazyThreadSafetyMode

class LoveWordsActivity : FeatureRewardAdActivity() {

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_love_words,
        hasHeader = true,
        hasBack = true,
    )

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Set to true only by postAdSuccess; after that, every fetch sends the uuid from the latest
     * response instead of an empty string.
     */
    private var hasUnlocked = false

    /**
     * Built on first access without locking, so it must be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoveWordsBinding.bind(viewParent) }

    /**
     * The title also serves as the keyword for every fetch.
     */
    private val wordTitle by lazy { intent.getStringExtra(WORD_TITLE) ?: "恋爱话术" }

    private val searchHint by lazy { intent.getStringExtra(SEARCH_HINT) }

    private val wordsAdapter by lazy { WordsAdapter() }

    /**
     * 1-based number of the page most recently requested; the observer replaces the list when it
     * is 1 and appends otherwise.
     */
    private var page = 1

    /**
     * Read from each response; a missing or non-numeric value becomes 1, which turns load-more
     * off.
     */
    private var totalPage = 1

    private var uuid: String = ""

    override fun postAdSuccess() {
        super.postAdSuccess()
        makeShortToast("解锁成功!")
        hasUnlocked = true
        // Restarts at page one so that the request now carries the stored uuid.
        getLoveWordData()
    }

    override fun postAdFail() {
        super.postAdFail()
        makeShortToast("解锁失败!")
    }

    override fun observeDataState() {
        super.observeDataState()

        homeViewModel.dataState.observe(this) {
            when(it){
                is HomeViewModel.HomeState.WordDataState -> {
                    stopProgressBar()
                    it.result.run {
                        // Overwritten on every response, and cleared when the response carries
                        // none.
                        this@LoveWordsActivity.uuid = this.uuid ?: ""
                        // An empty first page shows the empty layout, while an empty later page
                        // leaves the rows already shown.
                        if (this.list.isNullOrEmpty()){
                            if (this@LoveWordsActivity.page == 1) {
                                binding.layoutSearchEmpty.show()
                                binding.rvData.hide()
                            }
                        } else {
                            binding.layoutSearchEmpty.hide()
                            binding.rvData.show()
                            if (this@LoveWordsActivity.page == 1) {
                                wordsAdapter.setData(this.list)
                            } else {
                                wordsAdapter.addData(this.list)
                            }
                        }
                        // For example, a totalPage of "3" keeps load-more on at page 2 and turns
                        // it off at page 3.
                        this@LoveWordsActivity.totalPage = this.totalPage?.toIntOrNull() ?: 1
                        wordsAdapter.setLoadMoreEnable(this@LoveWordsActivity.page < this@LoveWordsActivity.totalPage)
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    it.message?.let { message -> makeShortToast(message) }
                }
                is ErrorState -> {
                    stopProgressBar()
                    // Rolls back the page like a server error, but shows no toast.
                    if (page > 1) page--
                }
            }
        }

        // Only changes of value reach the observer, so posting false resets the flag and a later
        // true triggers another refresh.
        Transformations.distinctUntilChanged(shareSyncManager.syncWords).observe(this){
            if (it == true){
                shareSyncManager.syncWords.postValue(false)
                getLoveWordData()
            }
        }
    }

    override fun initView() {
        super.initView()

        setHeaderTitle(wordTitle)
        searchHint?.let {
            binding.topperSearch.setHint(it)
        }
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@LoveWordsActivity, RecyclerView.VERTICAL, false)
            adapter = wordsAdapter
        }
        wordsAdapter.setOnLoadMore {
            loadNextPage()
        }
        wordsAdapter.setOnItemClick { _, _ ->
            popupUnlockVipSheetDialog()
        }
        // Runs after the adapter is attached, so the first result has somewhere to render.
        getLoveWordData()
        binding.topperSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            // The hint may be null when this screen was opened without one.
            intent.putExtra(SEARCH_HINT, searchHint)
            startActivity(intent)
        }
    }

    private fun getLoveWordData(){
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        page = 1
        // The uuid is only sent once the content has been unlocked
        val unlockUuid = if (hasUnlocked) uuid else ""
        homeViewModel.getWordsByKeyword(wordTitle, page, unlockUuid)
    }

    private fun loadNextPage() {
        // page advances only while it is below totalPage, so page 2 of 3 becomes 3.
        if (page < totalPage){
            page++
        }
        val unlockUuid = if (hasUnlocked) uuid else ""
        homeViewModel.getWordsByKeyword(wordTitle, page, unlockUuid)
    }

    private fun popupUnlockVipSheetDialog() {
        showUnlockVipPopup()
    }

    companion object {

        /**
         * Intent extra keys; SEARCH_HINT is also passed on to SearchActivity.
         */
        const val WORD_TITLE = "title"

        const val SEARCH_HINT = "searchHint"
    }
}

/*
 * Shows one emoji category as a paged three-column grid, loading pages through HomeViewModel and
 * replacing or extending the EmojisAdapter contents. initView wires the grid, the item-click and
 * load-more handlers, then asks for page 1. observeDataState turns each view model state into
 * progress, empty-view, toast or login handling. page and totalPage are shared state: the request
 * methods set page before calling getEmojis, the observer reads it to choose between replace and
 * append, and both error branches step it back. Tapping an emoji opens the activity's download
 * sheet, whose callback result is applied to that item's position.
 */
package com.pelnonix.lovetalk.ui.home.viewpager

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.EmojiBean
import com.pelnonix.lovetalk.databinding.FragmentEmojiBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.home.EmojisActivity
import com.pelnonix.lovetalk.ui.home.viewpager.adapter.EmojisAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel

class EmojiFragment : BaseFeatureFragment(R.layout.fragment_emoji) {
    private val binding by viewBinding(FragmentEmojiBinding::bind)
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Null when the fragment has no arguments, and then getEmojiData and loadNextPage send no
     * request at all.
     */
    private val categoryId by lazy { arguments?.getString(CATEGORY_ID) }
    internal val emojisAdapter: EmojisAdapter by lazy { EmojisAdapter() }
    /**
     * page is the page most recently requested. totalPage comes from the last successful response
     * and starts at 1.
     */
    private var page = 1
    private var totalPage = 1

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) {
            when (it) {
                is HomeViewModel.HomeState.EmojiDataState -> {
                    stopProgressBar()
                    it.result.let { emoji ->
                        if (emoji.list.isNullOrEmpty()) {
                            // An empty result on page 1 shows the empty view. On a later page it
                            // leaves the items already shown in place.
                            if (page == 1) {
                                binding.viewEmpty.show()
                                binding.rvEmoji.hide()
                            }
                        } else {
                            binding.viewEmpty.hide()
                            binding.rvEmoji.show()
                            // Page 1 replaces the adapter contents so that a fresh load drops old
                            // items, while later pages are appended.
                            if (page == 1) emojisAdapter.setData(emoji.list) else emojisAdapter.addData(
                                emoji.list
                            )
                        }
                        // A missing or non-numeric totalPage counts as 1, which turns load-more
                        // off. For example, totalPage "3" keeps load-more on at page 2 and turns
                        // it off at page 3.
                        totalPage = emoji.totalPage?.toIntOrNull() ?: 1
                        emojisAdapter.setLoadMoreEnable(page < totalPage)
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is LoginState -> {
                    (activity as? EmojisActivity)?.gotoLoginAuth()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    it.message?.let { msg -> context?.makeShortToast(msg) }
                }

                is ErrorState -> {
                    stopProgressBar()
                    // This rolls back the page the same way as a server error does, but shows no
                    // toast.
                    if (page > 1) page--
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvEmoji.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = emojisAdapter
        }
        emojisAdapter.apply {
            setOnItemClick { pos, item ->
                when(item){
                    is EmojiBean -> {
                        (activity as? EmojisActivity)?.showDownLoadSheetDialog(item) {
                            updateCollectData(pos, it)
                        }
                    }
                }
            }
            setOnLoadMore { loadNextPage() }
        }
        // The first request is made only after the adapter and its handlers are in place, so the
        // first response has somewhere to go.
        getEmojiData()
    }


    /** 获取表情数据 */
    private fun getEmojiData() {
        categoryId?.let { categoryId ->
            page = 1
            homeViewModel.getEmojis(categoryId, page)
        }
    }

    /** 加载下一页 */
    private fun loadNextPage() {
        // page only advances while it is below totalPage. At the last page, the same page is
        // requested again.
        categoryId?.let { categoryId ->
            if (page < totalPage) page++
            homeViewModel.getEmojis(categoryId, page)
        }
    }

    companion object {
        /**
         * This is the argument key read by categoryId.
         */
        const val CATEGORY_ID = "categoryId"
    }
}

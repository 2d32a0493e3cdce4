/*
 * Shows the user's collected videos in a three-column grid, loaded one page at a time through
 * UserViewModel. initView wires the adapter's click and load-more callbacks, then requests page 1.
 * Responses and failures arrive later through dataState in observeDataState. That observer reads
 * and updates the page and totalPage fields that loadNextPage also changes. Two shareSyncManager
 * streams push single-item collect and like changes into the adapter.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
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
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.databinding.FragmentCollectEmojiBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.collect.CollectVideoDetailActivity
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.CollectVideoAdapter
import com.pelnonix.lovetalk.ui.collect.CollectsActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

class CollectVideoFragment : BaseFeatureFragment(R.layout.fragment_collect_emoji) {
    private val binding by viewBinding(FragmentCollectEmojiBinding::bind)
    private val userViewModel by viewModels<UserViewModel>()
    private val videoAdapter by lazy { CollectVideoAdapter() }
    /**
     * page holds the page last requested, and totalPage holds the count from the last response.
     * Both start at 1, so a load-more before any response requests page 1 again.
     */
    private var page = 1
    private var totalPage = 1

    override fun initView() {
        super.initView()
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvEmoji.adapter = videoAdapter
        // Opening the detail screen needs an item that is a CollectBean and a fragment still
        // attached to a context; other taps are ignored.
        videoAdapter.setOnItemClick { position, data ->
            if (data is CollectBean && context != null) {
                startActivity(
                    Intent(
                        requireContext(),
                        CollectVideoDetailActivity::class.java
                    ).apply {
                        putExtra("position", position)
                        putExtra("soupData", data)
                    })
            }
        }
        videoAdapter.setOnLoadMore {
            loadNextPage()
        }
        // Only page 1 is requested here; its result is handled by the dataState observer.
        getCollectedVideoData()
    }

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is UserViewModel.MineState.CollectedDataState -> {
                    stopProgressBar()
                    val data = it.result
                    // An empty result shows the empty view only on page 1; an empty later page
                    // leaves the rows already shown.
                    if (data.list.isNullOrEmpty()) {
                        if (page == 1) {
                            binding.viewEmpty.show()
                            binding.rvEmoji.hide()
                        }
                    } else {
                        binding.viewEmpty.hide()
                        binding.rvEmoji.show()
                        // Page 1 replaces the list, so reloading from the start does not duplicate
                        // rows; later pages are appended.
                        if (page == 1) {
                            videoAdapter.setData(data.list)
                        } else {
                            videoAdapter.addData(data.list)
                        }
                    }
                    // totalPage arrives as a string; a null or non-numeric value becomes 1. For
                    // example, page 2 with "5" keeps load-more on, while page 5 with "5" turns it
                    // off.
                    totalPage = data.totalPage?.toIntOrNull() ?: 1
                    if (page < totalPage) {
                        videoAdapter.setLoadMoreEnable(true)
                    } else {
                        videoAdapter.setLoadMoreEnable(false)
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> (activity as? CollectsActivity)?.gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    it.message?.let { m -> context?.makeShortToast(m) }
                }
                is ErrorState -> {
                    stopProgressBar()
                    // Same rollback as a server error, but no toast is shown.
                    if (page > 1) page--
                }
                else -> {}
            }
        }
        // Values of -1 or below are ignored. A non-negative index is cleared through
        // initCollectVideoIndexCallback before the adapter updates that item.
        shareSyncManager.collectVideoIndexCallback.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it > -1) {
                shareSyncManager.initCollectVideoIndexCallback()
                videoAdapter.updateCollectData(it)
            }
        }
        // The pair's first value is the item index, checked the same way; the second value is
        // passed to updateLikedData with it.
        shareSyncManager.likeVideoIndexCallback.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it.first > -1) {
                shareSyncManager.initLikeVideoIndexCallback()
                videoAdapter.updateLikedData(it.first, it.second)
            }
        }
    }

    /**
     * 获取视频收藏列表
     */
    private fun getCollectedVideoData() {
        page = 1
        userViewModel.getCollectedVideoData(page)
    }

    /**
     * 滑动分页加载
     */
    private fun loadNextPage() {
        // page only advances while it is below totalPage, so on the last page the same page is
        // requested again.
        if (page < totalPage) page++
        userViewModel.getCollectedVideoData(page)
    }
}

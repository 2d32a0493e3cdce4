package com.pelnonix.lovetalk.ui.soup.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnonix.lovetalk.core.extension.toIntString
import com.pelnonix.lovetalk.data.SoupBean
import com.pelnonix.lovetalk.data.SoupItemWithAd

/**
 * Pager pages backed by videoList. Items with an ad show SoupVideoAdFragment; all others show
 * SoupVideoFragment.
 */
class SoupPagerAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    private val videoList: MutableList<SoupItemWithAd>
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    var loadMoreEnable = true
    private val startLoadMoreIndex = 3

    var onLoadNextDataAction: (() -> Unit)? = null
    var onVideoStartAction: ((Boolean) -> Unit)? = null
    var onVideoDownloadAction: ((SoupBean) -> Unit)? = null
    /**
     * Set before onLoadNextDataAction runs and cleared in addVideoList, or by the feed when the
     * request fails, so only one next-page request is in flight at a time.
     */
    var loading = false

    fun addVideoList(data: List<SoupItemWithAd>) {
        val positionStart = videoList.size
        videoList.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
        loading = false
    }

    fun addVideoDrawAd(indexType: Int, data: SoupItemWithAd) {
        if (indexType == 0) {
            // Inserts the ad five items before the end, e.g. 20 items puts it at index 15. Fewer
            // than six items put it right after the first page.
            val pos = maxOf(itemCount - 5, minOf(1, itemCount))
            videoList.add(pos, data)
            // The pages from the insert point on shift by one; their ids go with their items.
            notifyItemInserted(pos)
        } else {
            videoList.add(data)
            notifyItemInserted(videoList.size - 1)
        }
    }

    override fun getItemCount(): Int = videoList.size

    // Each page is keyed by its item, so an inserted ad moves the later pages instead of showing
    // their old fragments at the new positions.
    override fun getItemId(position: Int): Long = System.identityHashCode(videoList[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = videoList.any { System.identityHashCode(it).toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        // 提前加载下一页数据
        if (!loading) {
            // Loads ahead once a page among the last three is created, e.g. with 10 items,
            // positions 7 to 9 trigger it.
            if (loadMoreEnable && position >= itemCount - startLoadMoreIndex) {
                loading = true
                onLoadNextDataAction?.invoke()
            }
        }
        val item = videoList[position]
        return item.ad?.let { SoupVideoAdFragment(it) }
            ?: SoupVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("soupData", videoList[position].soupBean)
                }
                // Writes like and collect state back into the list, so a recreated page starts
                // from the latest state.
                onActionClick = { type, state ->
                    if (type == "like") {
                        item.soupBean.liked = state.toIntString()
                    } else if (type == "collect") {
                        item.soupBean.collected = state.toIntString()
                    }
                }
                onVideoDownloadAction = {
                    this@SoupPagerAdapter.onVideoDownloadAction?.invoke(it)
                }
                onVideoStartAction = {
                    this@SoupPagerAdapter.onVideoStartAction?.invoke(it)
                    if (it) {
                        // Once any video starts, play icons are hidden on every item.
                        onPlaySoupScreen()
                    }
                }
            }
    }

    /**
     * 隐藏所有视频的播放图标
     */
    fun onPlaySoupScreen() {
        videoList.forEach { it.soupBean.isShowPlayLogo = false }
    }

    /**
     * 显示所有视频的播放图标
     */
    fun onLeaveSoupScreen() {
        videoList.forEach { it.soupBean.isShowPlayLogo = true }
    }
}

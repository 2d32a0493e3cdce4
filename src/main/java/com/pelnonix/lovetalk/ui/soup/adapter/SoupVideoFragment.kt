/*
 * Shows one SoupBean video, read from the fragment arguments: cover image, intro text,
 * like/collect/download counts and icons, then playback of the video URL in a loop once the player
 * is prepared. Like and collect taps call suspend view-model methods on the IO dispatcher. The
 * isLiked/isCollected flags change only when the response's codeTrue is set, and each change is
 * reported through onActionClick. The host communicates through three nullable callback properties
 * that are read when each event fires, so a callback left null is simply skipped. Playback is
 * stopped in onStop.
 */
package com.pelnonix.lovetalk.ui.soup.adapter

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForHide
import com.pelnonix.lovetalk.core.extension.toAnimForShow
import com.pelnonix.lovetalk.core.extension.toIntString
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.SoupBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.FragmentSoupVideoBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.loadRectFitCenter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoupVideoFragment : BaseFeatureFragment(R.layout.fragment_soup_video) {

    private val homeViewModel by viewModels<HomeViewModel>()

    private val mediaViewModel by viewModels<MediaViewModel>()

    private val binding by viewBinding(FragmentSoupVideoBinding::bind)

    /**
     * Lazily reads the SoupBean stored under SOUP_DATA. If there are no arguments or the key is
     * absent this is null, and initView then only adjusts the status bar and shows the loading
     * view.
     */
    private val soupBean by lazy {
        arguments?.getParcelable<SoupBean>(SOUP_DATA)
    }

    /**
     * Seeded from the soup in initView and flipped only after a successful collect/uncollect
     * response; it decides which endpoint the next tap calls.
     */
    var isCollected = false

    /**
     * Seeded from soup.liked and flipped only after a successful like/unlike response; it decides
     * whether the next tap likes or unlikes.
     */
    var isLiked = false

    /**
     * Called with true when playback starts, whether automatically or from the start button, and
     * with false when a tap on the video pauses it.
     */
    var onVideoStartAction: ((Boolean) -> Unit)? = null

    /**
     * Called with "like" or "collect" and the new state after a successful toggle.
     */
    var onActionClick: ((String, Boolean) -> Unit)? = null

    /**
     * Receives the whole SoupBean when the download button is tapped; this fragment performs no
     * download itself.
     */
    var onVideoDownloadAction: ((SoupBean) -> Unit)? = null

    override fun initView() {
        super.initView()
        // Create both view models up front
        homeViewModel
        mediaViewModel
        binding.run {
            layoutStatusBar.adaptStatusBarHeight()
            soupLoading.show()
            Logger.d("SoupVideoFragment-${soupBean?.id}", "initView")
            soupBean?.let { soup ->
                soup.cover?.let {
                    videoViewCover.loadRectFitCenter(it)
                    videoViewCover.visibility = View.VISIBLE
                    videoViewCover.toAnimForShow()
                }
                videoStart.visibility = View.GONE
                videoIntro.text = soup.intro
                // Only the string "1" counts as set; null or any other value leaves the icon in
                // its unselected state.
                isCollected = soup.collected == "1"
                isLiked = soup.liked == "1"
                videoLike.setImageResource(if (isLiked) R.mipmap.ic_video_like_ed else R.mipmap.ic_video_like)
                videoCollect.setImageResource(if (isCollected) R.mipmap.ic_video_collect_ed else R.mipmap.ic_video_collect)
                // Missing totals show "0"; these counts are not changed later by the like or
                // collect handlers.
                videoCollectNumber.text = (soup.collectTotal?.toIntString() ?: "0")
                videoLikeNumber.text = (soup.likeTotal?.toIntString() ?: "0")
                videoDownloadNumber.text = (soup.downloadTotal?.toIntString() ?: "0")
                videoView.run {
                    setVideoPath(soup.url)
                    // Once prepared, the player loops and the loading view is hidden. Without
                    // isShowPlayLogo the video autostarts and the cover fades out; with it, only
                    // the start button appears and the cover stays visible until that button is
                    // tapped.
                    setOnPreparedListener { player ->
                        player.isLooping = true
                        soupLoading.hide()
                        if (!soup.isShowPlayLogo) {
                            videoViewCover.toAnimForHide()
                            videoStart.visibility = View.GONE
                            if (!player.isPlaying) {
                                player.start()
                            }
                            onVideoStartAction?.invoke(true)
                        } else {
                            videoStart.visibility = View.VISIBLE
                        }
                    }
                }
                videoLike.setOnSingleClickListener {
                    postLikeAction(soup)
                }
                videoCollect.setOnSingleClickListener {
                    postCollectAction(soup)
                }
                videoDownload.setOnSingleClickListener {
                    onVideoDownloadAction?.invoke(soup)
                }
                // Tapping the video pauses it and shows the start button, and the start button
                // reverses this. Together they form a pause/resume toggle.
                videoView.setOnSingleClickListener {
                    videoStart.visibility = View.VISIBLE
                    videoView.pause()
                    onVideoStartAction?.invoke(false)
                }
                videoStart.setOnSingleClickListener {
                    videoViewCover.toAnimForHide()
                    videoStart.visibility = View.GONE
                    videoView.start()
                    onVideoStartAction?.invoke(true)
                }
            }
        }
    }

    /**
     * Picks the endpoint from the current flag. For example, with isLiked false it calls
     * postVideoLikeWithSuspend; on success isLiked becomes true, the icon switches to
     * ic_video_like_ed and onActionClick("like", true) fires. On failure nothing changes and the
     * message, if any, is toasted.
     */
    private fun postLikeAction(item: SoupBean) {
        lifecycleScope.launch {
            startProgressBar()
            val collectPostBean = CollectPostBean(CollectType.Video, item.id)
            val state = withContext(Dispatchers.IO) {
                if (isLiked) {
                    mediaViewModel.postVideoUnLikeWithSuspend(collectPostBean)
                } else {
                    mediaViewModel.postVideoLikeWithSuspend(collectPostBean)
                }
            }
            // The progress bar is stopped before the result is inspected, so it is cleared on both
            // the success and the failure path.
            stopProgressBar()
            if (state.codeTrue) {
                isLiked = !isLiked
                binding.videoLike.setImageResource(if (isLiked) R.mipmap.ic_video_like_ed else R.mipmap.ic_video_like)
                onActionClick?.invoke("like", isLiked)
            } else {
                state.message?.let { context?.makeShortToast(it) }
            }
        }
    }

    /**
     * Same flow as postLikeAction, but it goes through homeViewModel's collect/uncollect calls and
     * reports "collect".
     */
    private fun postCollectAction(item: SoupBean) {
        lifecycleScope.launch {
            startProgressBar()
            val collectPostBean = CollectPostBean(CollectType.Video, item.id)
            val state = withContext(Dispatchers.IO) {
                if (isCollected) {
                    homeViewModel.postUnCollectWithSuspend(collectPostBean)
                } else {
                    homeViewModel.postCollectWithSuspend(collectPostBean)
                }
            }
            stopProgressBar()
            if (state.codeTrue) {
                isCollected = !isCollected
                binding.videoCollect.setImageResource(if (isCollected) R.mipmap.ic_video_collect_ed else R.mipmap.ic_video_collect)
                onActionClick?.invoke("collect", isCollected)
            } else {
                state.message?.let { context?.makeShortToast(it) }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("SoupVideoFragment-${soupBean?.id}", "onHiddenChanged($hidden)")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("SoupVideoFragment-${soupBean?.id}", "onResume")
    }

    /**
     * onPause only logs, so the video can keep playing until onStop.
     */
    override fun onPause() {
        Logger.d("SoupVideoFragment-${soupBean?.id}", "onPause")
        super.onPause()
    }

    override fun onStop() {
        // Stops playback whenever the fragment leaves the started state.
        binding.videoView.stopPlayback()
        Logger.d("SoupVideoFragment-${soupBean?.id}", "onStop")
        super.onStop()
    }

    companion object {
        /**
         * Argument key under which the host must put the SoupBean parcelable.
         */
        const val SOUP_DATA = "soupData"
    }
}

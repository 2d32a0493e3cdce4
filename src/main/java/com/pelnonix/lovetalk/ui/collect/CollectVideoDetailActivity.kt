/*
 * Plays one collected video handed over in the launching intent, shows its cover, intro and
 * counters, and lets the user like, collect or download it. initView reads the CollectBean extra
 * and wires every control. The like and collect handlers call suspend requests on the IO
 * dispatcher, flip the local flag only when the server confirms, and then redraw the icon.
 * Downloads go from a bottom sheet into MediaViewModel.downloadData, and the result comes back
 * through the dataState observer as toasts. isCollected and isLiked are read by the click handlers
 * and by onStop, which reports an uncollected video's index through shareSyncManager and closes
 * the screen.
 */
package com.pelnonix.lovetalk.ui.collect

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.refreshDownloadFile
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForHide
import com.pelnonix.lovetalk.core.extension.toAnimForShow
import com.pelnonix.lovetalk.core.extension.toInt
import com.pelnonix.lovetalk.core.extension.toIntString
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.ActivityCollectVideoDetailBinding
import com.pelnonix.lovetalk.databinding.DialogBottomVideoDownloadBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.loadRectFitCenter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectVideoDetailActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_collect_video_detail, false)

    /**
     * Binds to the already inflated viewParent instead of inflating a layout, so the first access
     * must come after the base class has created that view. Unsynchronized lazy is enough because
     * only main-thread UI code touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCollectVideoDetailBinding.bind(viewParent) }

    private val homeViewModel by viewModels<HomeViewModel>()
    val mediaViewModel by viewModels<MediaViewModel>()

    companion object {
        const val VIDEO_POSITION = "position"
        const val VIDEO_DATA = "soupData"
    }

    /**
     * Falls back to -1 when the caller passed no position, and that -1 is then what gets posted to
     * shareSyncManager.
     */
    private val videoIndex by lazy { intent.getIntExtra(VIDEO_POSITION, -1) }
    /**
     * Null when the extra is missing, and initView then skips all wiring, so the screen shows only
     * the loading indicator.
     */
    private val collectBean by lazy { intent.getParcelableExtra<CollectBean>(VIDEO_DATA) }

    /**
     * Seeded from the bean's "1"/other strings in initView and flipped only after a successful
     * server call, so it follows the confirmed server state.
     */
    var isCollected = false
    var isLiked = false
    override fun observeDataState() {
        super.observeDataState()
        mediaViewModel.dataState.observe(this) { state ->
            when (state) {
                is MediaViewModel.SoupState.DownloadDataState -> {
                    // Stopped before branching so that every download outcome ends the spinner
                    // that LoadingState started.
                    stopProgressBar()
                    when (state.result) {
                        DownloadUtil.DownloadResult.Success -> {
                            // Gives the download directory to refreshDownloadFile before the toast
                            // that sends the user to the album.
                            this.refreshDownloadFile(DownloadUtil.getDownloadDirFile())
                            makeShortToast("下载成功！\n快去相册查看吧！")
                        }
                        DownloadUtil.DownloadResult.Exist -> {
                            makeShortToast("您已经下载过啦！")
                        }
                        DownloadUtil.DownloadResult.Fail -> {
                            makeShortToast("下载失败！\n再次尝试或者查看设置")
                        }
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    state.message?.let { makeShortToast(it) }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // Create both view models up front
        homeViewModel
        mediaViewModel

        binding.layoutStatusBar.adaptStatusBarHeight()

        // Stays visible until the player's prepared callback hides it.
        binding.soupLoading.show()

        collectBean?.let { bean ->
            bean.cover?.let {
                binding.videoViewCover.loadRectFitCenter(it)
                binding.videoViewCover.visibility = View.VISIBLE
                binding.videoViewCover.toAnimForShow()
            }

            binding.videoStart.visibility = View.GONE

            bean.intro?.let {
                binding.videoIntro.text = it
            }

            // Only the exact string "1" counts as true, so null or any other value shows the
            // unfilled icon.
            isCollected = bean.collected == "1"
            isLiked = bean.liked == "1"

            binding.videoLike.setImageResource(
                if (isLiked) {
                    R.mipmap.ic_video_like_ed
                } else {
                    R.mipmap.ic_video_like
                }
            )

            binding.videoCollect.setImageResource(
                if (isCollected) {
                    R.mipmap.ic_video_collect_ed
                } else {
                    R.mipmap.ic_video_collect
                }
            )
            // Null totals display as "0". The counters are never updated after a like or collect,
            // only the icons are.
            binding.videoCollectNumber.text = bean.collectTotal?.toIntString() ?: "0"

            binding.videoLikeNumber.text = bean.likeTotal?.toIntString() ?: "0"

            binding.videoDownloadNumber.text = bean.downloadTotal?.toIntString() ?: "0"

            // Registered before setVideoPath so the prepare callback cannot be missed. It fades
            // the cover and starts playback once.
            binding.videoView.setOnPreparedListener { player ->

                binding.soupLoading.hide()
                binding.videoViewCover.toAnimForHide()
                binding.videoStart.visibility = View.GONE

                // Playback stops on the last frame. The start button is not re-shown at
                // completion, so the user can only start again after tapping the video.
                player.isLooping = false
                player.start()
            }
            binding.videoBack.setOnClickListener {
                finish()
            }

            binding.videoView.setVideoPath(bean.url)

            binding.videoLike.setOnSingleClickListener {
                postLikeAction(bean)
            }

            binding.videoCollect.setOnSingleClickListener {
                postCollectAction(bean)
            }

            binding.videoDownload.setOnSingleClickListener {

                // Without gold the user is sent to the ad screen instead of the download sheet.
                if (sp.hasGold()) {
                    showDownLoadSheetDialog(bean.url)
                } else {
                    val intent = Intent(this, LookAdActivity::class.java)
                    startActivity(intent)
                }
            }
            // Tapping the video pauses it and shows the start button, and that button resumes it.
            // Together they form the only play/pause toggle.
            binding.videoView.setOnSingleClickListener {
                binding.videoStart.visibility = View.VISIBLE
                binding.videoView.pause()
            }

            binding.videoStart.setOnSingleClickListener {
                binding.videoViewCover.toAnimForHide()
                binding.videoStart.visibility = View.GONE
                binding.videoView.start()
            }

        }
    }

    /**
     * Chooses like or unlike from isLiked at the moment of the tap. For example, isLiked false
     * sends a like; on success isLiked becomes true, the filled icon is shown and (videoIndex,
     * isLiked.toInt()) is posted for listeners.
     */
    private fun postLikeAction(item: CollectBean) {
        lifecycleScope.launch {
            startProgressBar()

            // The request runs off the main thread, and the rest of the coroutine resumes on the
            // main thread to touch views.
            val codeBean = withContext(Dispatchers.IO) {
                val postBean = CollectPostBean(
                    type = CollectType.Video,
                    id = item.id,
                )
                if (isLiked) {
                    mediaViewModel.postVideoUnLikeWithSuspend(postBean)
                } else {
                    mediaViewModel.postVideoLikeWithSuspend(postBean)
                }
            }

            stopProgressBar()

            // On failure the flag and icon are left unchanged and the server message, if any, is
            // toasted.
            if (codeBean.codeTrue) {
                isLiked = !isLiked
                binding.videoLike.setImageResource(
                    if (isLiked) {
                        R.mipmap.ic_video_like_ed
                    } else {
                        R.mipmap.ic_video_like
                    }
                )
                shareSyncManager.likeVideoIndexCallback.postValue(Pair(videoIndex, isLiked.toInt()))
            } else codeBean.message?.let {
                makeShortToast(it)
            }
        }
    }

    /**
     * Same pattern as postLikeAction but through homeViewModel. No callback is posted here, and
     * the collect state is reported only in onStop.
     */
    private fun postCollectAction(item: CollectBean) {
        lifecycleScope.launch {
            startProgressBar()
            val codeBean = withContext(Dispatchers.IO) {
                if (isCollected) {
                    homeViewModel.postUnCollectWithSuspend(
                        CollectPostBean(
                            type = CollectType.Video,
                            id = item.id,
                        )
                    )

                } else {
                    homeViewModel.postCollectWithSuspend(
                        CollectPostBean(
                            type = CollectType.Video,
                            id = item.id,
                        )
                    )
                }
            }
            stopProgressBar()

            if (codeBean.codeTrue) {
                isCollected = !isCollected
                binding.videoCollect.setImageResource(
                    if (isCollected) {
                        R.mipmap.ic_video_collect_ed
                    } else {
                        R.mipmap.ic_video_collect
                    }
                )
            } else codeBean.message?.let {
                makeShortToast(it)
            }
        }
    }

    fun showDownLoadSheetDialog(url: String?) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // The lazy local is read on the next line, so inflation still happens right away through
        // the dialog's inflater.
        val dialogBinding by lazy {
            DialogBottomVideoDownloadBinding.inflate(dialog.layoutInflater)
        }
        dialog.setContentView(dialogBinding.root)

        // VIP users see free-download text and everyone else sees a cost of one gold. The request
        // sent by btnDownload is the same in both cases.
        dialogBinding.downloadExpend.text = if (sp.userVip()) "会员下载" else "消耗：1金币"
        dialogBinding.downloadExpendNote.text = if (sp.userVip()) "您已成功开通会员，可以免费下载本视频" else "下载本视频需要消耗1金币，否则将无法下载成功"
        dialogBinding.downloadSign.setOnSingleClickListener {
            dialog.dismiss()
            val intent = Intent(this,DailySignActivity::class.java)
            startActivity(intent)
        }
        dialogBinding.btnDownload.setOnSingleClickListener {
            // A null url gets a toast instead of a request, and the sheet is dismissed either way.
            if (url != null) {
                mediaViewModel.downloadData(url)
            } else {
                makeShortToast("本视频不支持下载！")
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Posts the index of a video that ends up uncollected, so a listening list can drop it, then
     * stops playback.
     */
    override fun onStop() {
        shareSyncManager.apply {
            if (!isCollected) {
                collectVideoIndexCallback.postValue(videoIndex)
            }
        }
        binding.videoView.stopPlayback()
        // Calling finish in onStop means any navigation away closes this screen, including
        // LookAdActivity, DailySignActivity or the app going to the background, and the screen
        // does not return.
        finish()
        super.onStop()
    }
}

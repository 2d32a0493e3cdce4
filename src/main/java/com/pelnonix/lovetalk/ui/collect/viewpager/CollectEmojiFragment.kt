/*
 * Shows the user's collected emojis in a three-column grid, loading them page by page from
 * UserViewModel and reacting to its state stream. Paging lives in page and totalPage: the first
 * request resets page to 1, each load-more advances it while it is below totalPage, and each
 * result sets totalPage and decides whether load-more stays enabled. Tapping an item opens a
 * bottom sheet where the emoji can be collected or uncollected through suspend calls on
 * HomeViewModel, or downloaded. The download result arrives later through HomeViewModel's own
 * state stream.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.refreshDownloadFile
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.DialogBottomImageDownloadBinding
import com.pelnonix.lovetalk.databinding.FragmentCollectEmojiBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.CollectEmojiAdapter
import com.pelnonix.lovetalk.ui.collect.CollectsActivity
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.loadRoundCorner
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dimen

/**
 * 收藏表情
 */
class CollectEmojiFragment : BaseFeatureFragment(R.layout.fragment_collect_emoji) {

    private val binding: FragmentCollectEmojiBinding by viewBinding(FragmentCollectEmojiBinding::bind)

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Download results are read from this view model's dataState, and the bottom sheet calls its
     * suspend collect and uncollect functions directly.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    /**
     * Created once per fragment instance, so the same adapter is reattached whenever initView
     * runs.
     */
    internal val emojisAdapter by lazy { CollectEmojiAdapter() }

    /**
     * One-based page of the last request; together with totalPage it decides whether more pages
     * can be loaded.
     */
    private var page = 1
    private var totalPage = 1

    override fun observeDataState() {
        super.observeDataState()
        // Bound to viewLifecycleOwner, so updates stop arriving once the fragment's view is
        // destroyed.
        userViewModel.dataState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is UserViewModel.MineState.CollectedDataState -> {
                    stopProgressBar()
                    state.result.apply {
                        // 数据为空
                        if (list.isNullOrEmpty()) {
                            // An empty later page leaves the items already shown untouched; only
                            // an empty first page switches to the empty view.
                            if (this@CollectEmojiFragment.page == 1) {
                                binding.viewEmpty.show()
                                binding.rvEmoji.hide()
                            }
                        } else {
                            binding.viewEmpty.hide()
                            binding.rvEmoji.show()
                            // Page 1 replaces the list, so a reload starts fresh; later pages are
                            // appended to it.
                            if (this@CollectEmojiFragment.page == 1) {
                                emojisAdapter.setData(list)
                            } else {
                                emojisAdapter.addData(list)
                            }
                        }
                        // totalPage comes back as text: "3" gives 3, while null or a non-number
                        // falls back to 1.
                        this@CollectEmojiFragment.totalPage = totalPage?.toIntOrNull() ?: 1
                        // With page 2 of 3 load-more stays on; at page 3 of 3 it is turned off.
                        emojisAdapter.setLoadMoreEnable(this@CollectEmojiFragment.page < this@CollectEmojiFragment.totalPage)
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    (activity as? CollectsActivity)?.gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    // 显示错误信息
                    state.message?.let { context?.makeShortToast(it) }
                }
                is ErrorState -> {
                    // Unlike a server error, no message is shown here; only the page counter is
                    // rolled back.
                    stopProgressBar()
                    if (page > 1) page--
                }
                else -> {}
            }
        })

        homeViewModel.dataState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is LoadingState -> {
                    startProgressBar()
                }
                is MediaViewModel.SoupState.DownloadDataState -> {
                    stopProgressBar()
                    state.result.also {
                        // Each of the three known results gets its own toast; any other value
                        // shows nothing.
                        if (it == DownloadUtil.DownloadResult.Success) {
                            // 下载成功
                            context?.refreshDownloadFile(DownloadUtil.downloadDirFile)
                            context?.makeShortToast("下载成功！\n快去相册查看吧！")
                        } else if (it == DownloadUtil.DownloadResult.Exist) {
                            // 已下载
                            context?.makeShortToast("您已经下载过啦！")
                        } else if (it == DownloadUtil.DownloadResult.Fail) {
                            // 下载失败
                            context?.makeShortToast("下载失败！\n再次尝试或者查看设置")
                        }
                    }
                }
                else -> {}
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.rvEmoji.apply {
            // Three columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = emojisAdapter
        }

        emojisAdapter.apply {
            setOnItemClick { position, emoti ->
                if (emoti is CollectBean) {
                    // updateCollectData only runs when the sheet closes with the item left
                    // uncollected.
                    showDownLoadSheetDialog(emoti) { isCollected ->
                        updateCollectData(position, isCollected)
                    }
                }
            }
            // The adapter asks for the next page through this callback.
            setOnLoadMore { loadNextPage() }
        }
        // Starts the first load as soon as the views are set up.
        getCollectedEmojiData()
    }

    /**
     * Resets to page 1 so the result replaces the adapter's data.
     */
    private fun getCollectedEmojiData() {
        page = 1
        userViewModel.getCollectedEmojiData(page)
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // page only moves forward while it is below totalPage; otherwise the request repeats the
        // current page.
        page.let {
            if (it < totalPage) {
                page++
            }
        }
        userViewModel.getCollectedEmojiData(page)
    }

    private fun showDownLoadSheetDialog(
        item: CollectBean,
        onCollectCallback: ((Boolean) -> Unit)? = null
    ) {
        context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog).apply {
                // Inflated on first access, which is the setContentView call just below.
                val dialogBinding by lazy { DialogBottomImageDownloadBinding.inflate(layoutInflater) }
                setContentView(dialogBinding.root)
                // The server marks a collected item with the string "1"; after that this local
                // flag is the sheet's own state.
                var isCollected = item.isCollected == "1"

                dialogBinding.viewImage.loadRoundCorner(item.url, requireContext().dimen(R.dimen.dp_10))

                // Local function that reads the current isCollected each time, so it can redraw
                // the button after every toggle.
                fun setUpCollectShow() {
                    val isCollectedDrawable = if (isCollected) {
                        ContextCompat.getDrawable(it, R.mipmap.ic_collect_ed)
                    } else {
                        ContextCompat.getDrawable(it, R.mipmap.ic_collect)
                    }
                    // setCompoundDrawables uses the drawable's existing bounds, so they are set to
                    // its natural size first; without this the icon would have no size.
                    isCollectedDrawable?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
                    dialogBinding.btnCollect.setCompoundDrawables(isCollectedDrawable, null, null, null)

                    dialogBinding.btnCollect.text = if (isCollected) {
                        "已收藏"
                    } else {
                        "收藏"
                    }
                }
                setUpCollectShow()

                dialogBinding.btnCollect.setOnSingleClickListener {
                    // Runs in the fragment's lifecycleScope, so the request is tied to the
                    // fragment rather than to the dialog.
                    this@CollectEmojiFragment.lifecycleScope.launch {
                        startProgressBar()
                        // The collect or uncollect network call runs on the IO dispatcher, and its
                        // response is returned to the main thread.
                        val data = withContext(Dispatchers.IO) {
                            val postBean = CollectPostBean(CollectType.Emoji, item.id)
                            if (isCollected) {
                                homeViewModel.postUnCollectWithSuspend(postBean)
                            } else {
                                homeViewModel.postCollectWithSuspend(postBean)
                            }
                        }
                        stopProgressBar()
                        // Only a successful response flips the flag and the button; on failure the
                        // old state is kept and the server message is toasted.
                        if (data.codeTrue) {
                            isCollected = !isCollected
                            setUpCollectShow()
                        } else {
                            data.message?.let { this@CollectEmojiFragment.context?.makeShortToast(it) }
                        }
                    }
                }
                // 下载
                dialogBinding.btnDownload.setOnSingleClickListener {
                    item.url?.let {
                        // The outcome comes back through homeViewModel.dataState as a
                        // DownloadDataState.
                        homeViewModel.downloadData(it)
                    }

                }
                // When the sheet closes with the item uncollected, the caller is told with false;
                // closing while still collected calls nothing.
                setOnDismissListener {
                    if (!isCollected) {
                        onCollectCallback?.invoke(isCollected)
                    }
                }
                show()
            }
        }
    }
}

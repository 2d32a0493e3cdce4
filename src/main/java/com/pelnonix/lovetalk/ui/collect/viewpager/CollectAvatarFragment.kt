/*
 * Shows the user's collected avatars as a paged list and lets each one be downloaded or
 * uncollected from a bottom sheet. initView sets up the RecyclerView and adapter, then asks
 * UserViewModel for page 1. The UserViewModel observer fills or appends the adapter and turns
 * load-more on while pages remain. The page and totalPage fields are shared between the request
 * methods and that observer, so page must hold the number of the request in flight when its result
 * arrives. The bottom sheet calls HomeViewModel directly for collect changes, while download
 * results come back through the HomeViewModel observer as toasts.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.pelnonix.lovetalk.databinding.FragmentCollectAvatarBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.CollectAvatarsAdapter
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

class CollectAvatarFragment : BaseFeatureFragment(R.layout.fragment_collect_avatar) {

    private val binding: FragmentCollectAvatarBinding by viewBinding(FragmentCollectAvatarBinding::bind)

    // http
    private val userViewModel: UserViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    // adapter
    private val avatarsAdapter by lazy { CollectAvatarsAdapter() }

    // data
    private var page = 1
    private var totalPage = 1

    //    _________________________________________________________________________________________ init data

    override fun observeDataState() {
        super.observeDataState()

        // userViewModel
        userViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is UserViewModel.MineState.CollectedDataState -> {
                    stopProgressBar()
                    val data = dataState.result
                    // An empty list shows the empty view only on the first page; an empty later
                    // page leaves the existing rows in place, and totalPage below is still
                    // updated.
                    if (data.list.isNullOrEmpty()) {
                        if (page == 1) {
                            // 空界面
                            binding.viewEmpty.show()
                            binding.rvData.hide()
                        }
                    } else {
                        binding.viewEmpty.hide()
                        binding.rvData.show()
                        // add or set
                        if (page == 1)
                            avatarsAdapter.setData(data.list)
                        else avatarsAdapter.addData(data.list)
                    }
                    // For example, "3" parses to 3, so with page 1 load-more turns on; null or a
                    // non-numeric string falls back to 1, which turns load-more off.
                    totalPage = data.totalPage?.toIntOrNull() ?: 1
                    avatarsAdapter.setLoadMoreEnable(page < totalPage)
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
                    dataState.message?.let { context?.makeShortToast(it) }
                }
                is ErrorState -> {
                    // Rolls back a failed later page like the server-error case, but shows no
                    // message.
                    stopProgressBar()
                    if (page > 1) page--
                }
                else -> {}
            }
        }

        // homeViewModel
        homeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingState -> {
                    startProgressBar()
                }
                is MediaViewModel.SoupState.DownloadDataState -> {
                    stopProgressBar()

                    val result = it.result
                    // Only Success rescans the download directory so other apps can see the new
                    // file; Exist and Fail only show a toast, and any other result is ignored.
                    if (result == DownloadUtil.DownloadResult.Success) {
                        context?.refreshDownloadFile(DownloadUtil.downloadDirFile)
                        context?.makeShortToast("下载成功！\n快去相册查看吧！")
                    } else if (result == DownloadUtil.DownloadResult.Exist) {
                        context?.makeShortToast("您已经下载过啦！")
                    } else if (result == DownloadUtil.DownloadResult.Fail) {
                        context?.makeShortToast("下载失败！\n再次尝试或者查看设置")
                    }
                }
                else -> {}
            }
        }

    }

    override fun initView() {
        super.initView()

        // rv
        binding.rvData.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = avatarsAdapter
        }

        // adapters
        avatarsAdapter.apply {
            // click
            setOnItemClick { position, any ->
                if (any !is CollectBean) return@setOnItemClick
                showDownLoadSheetDialog(any) {
                    updateCollectData(position, it)
                }
            }
            // load more
            setOnLoadMore { loadNextPage() }
        }

        // 初次加载数据
        getAvatarData()

    }

    //    _________________________________________________________________________________________

    // network
    private fun getAvatarData() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        page = 1
        userViewModel.getCollectedAvatarData(page)
    }

    // load more
    private fun loadNextPage() {
        // Load-more is enabled only while page < totalPage, so this normally advances; if page is
        // already the last one, that same page is requested again.
        if (page < totalPage) page++
        userViewModel.getCollectedAvatarData(page)
    }

    //    _________________________________________________________________________________________ view


    // bottomSheetDialog
    fun showDownLoadSheetDialog(
        item: CollectBean,
        onCollectCallback: ((Boolean) -> Unit)? = null
    ) {

        // If the fragment is detached there is no context, and no dialog is shown.
        val context = context ?: return

        // dailog
        val dialog =
            BottomSheetDialog(context, R.style.BottomSheetDialog)
        val dialogBinding by lazy {
            DialogBottomImageDownloadBinding.inflate(
                dialog.layoutInflater
            )
        }
        dialog.setContentView(dialogBinding.root)

        // A local copy of the flag: only "1" counts as collected, and any other value, including
        // null, counts as not collected. The button handler and the dismiss listener below both
        // capture and read this variable.
        var isCollected = item.isCollected == "1"

        // bottomSheetDialog
        fun setUpCollectShow() {
            // img
            val drawable = if (isCollected) {
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_collect_ed
                )
            } else {
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_collect
                )
            }
            // setCompoundDrawables draws with the bounds already set on the drawable, so without
            // this call the icon would have zero size.
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            dialogBinding.btnCollect.setCompoundDrawables(drawable, null, null, null)

            // text
            dialogBinding.btnCollect.text = if (isCollected) "已收藏" else "收藏"
        }
        // view
        dialogBinding.viewImage.loadRoundCorner(
            if (item.isShowWoman) item.womanAvatar else item.manAvatar,
            context.dimen(R.dimen.dp_10)
        )

        // setUpCollectShow
        setUpCollectShow()


        // event
        dialogBinding.btnCollect.setOnSingleClickListener {
            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed; only the network call itself moves to the IO dispatcher.
            lifecycleScope.launch {
                startProgressBar()
                val collectPostBean = CollectPostBean(
                    CollectType.Avatar,
                    item.id
                )
                val baseApiResult = withContext(Dispatchers.IO) {
                    if (isCollected) homeViewModel.postUnCollectWithSuspend(collectPostBean)
                    else homeViewModel.postCollectWithSuspend(collectPostBean)
                }
                stopProgressBar()
                // The flag flips only on success. For example, a collected item whose uncollect
                // call succeeds becomes false and the button shows 收藏. On failure the state stays
                // as it was, and the server message is shown if there is one.
                if (baseApiResult.codeTrue) {
                    isCollected = !isCollected
                    setUpCollectShow()
                } else {
                    baseApiResult.message?.let { this@CollectAvatarFragment.context?.makeShortToast(it) }
                }
            }
        }
        dialogBinding.btnDownload.setOnSingleClickListener {
            // Downloads the same image that the dialog shows; a null URL does nothing.
            val imgUrl = if (item.isShowWoman) item.womanAvatar else item.manAvatar
            imgUrl?.let { homeViewModel.downloadData(it) }
        }
        // The callback fires only if the item is not collected when the sheet closes, and it
        // always passes false. Uncollecting and then collecting again reports nothing.
        dialog.setOnDismissListener {
            // 收藏 -> 否
            if (!isCollected) onCollectCallback?.invoke(isCollected)
        }
        dialog.show()
    }


}

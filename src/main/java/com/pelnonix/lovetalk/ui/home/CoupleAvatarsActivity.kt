/*
 * Shows couple avatars grouped into categories, one tab per category in a ViewPager, and opens a
 * bottom sheet where one avatar can be collected, uncollected or downloaded. initView attaches the
 * pager adapter and then asks HomeViewModel for the categories. Every result, including the
 * download outcome, comes back through homeViewModel.dataState, and observeDataState turns it into
 * pager content, progress-bar changes, a login redirect or a toast. Collect requests run in the
 * sheet itself on lifecycleScope instead of going through the observer.
 */
package com.pelnonix.lovetalk.ui.home

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.refreshDownloadFile
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.AvatarBean
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.ActivityCoupleAvatarsBinding
import com.pelnonix.lovetalk.databinding.DialogBottomImageDownloadBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.home.viewpager.CoupleAvatarPagerAdapter
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.loadRoundCorner
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dimen
import kotlin.LazyThreadSafetyMode

class CoupleAvatarsActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_couple_avatars, false)

    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread, as every use here is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCoupleAvatarsBinding.bind(viewParent)
    }

    private val avatarPagerAdapter by lazy { CoupleAvatarPagerAdapter(this) }

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) {
            when (it) {
                is HomeViewModel.HomeState.AvatarCategoryDataState -> {
                    // Each branch that ends a request stops the progress bar that the LoadingState
                    // branch started.
                    stopProgressBar()
                    it.result.run {
                        // A null or empty category list hides the pager, and no tabs are created.
                        if (categoryList.isNullOrEmpty()) {
                            binding.viewPager.hide()
                        } else {
                            binding.viewPager.show()
                            avatarPagerAdapter.setCategoryData(categoryList)
                            // Tab titles are read from the same categoryList by position, so the
                            // !! holds because this branch only runs when the list is non-empty.
                            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                tab.text = it.result.categoryList!![position].title
                            }.attach()
                        }
                    }

                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    // LoginState leaves the screen for login instead of showing an error.
                    gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A toast appears only when the server sent a message; ErrorState below only
                    // stops the progress bar.
                    it.message?.run { makeShortToast(message = this) }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
                is MediaViewModel.SoupState.DownloadDataState -> {
                    stopProgressBar()
                    when (it.result) {
                        DownloadUtil.DownloadResult.Success -> {
                            // On success the download directory is passed to refreshDownloadFile
                            // before the user is told to check the album.
                            val downloadDirFile = DownloadUtil.getDownloadDirFile()
                            refreshDownloadFile(this, downloadDirFile)
                            makeShortToast(message = "下载成功！\n快去相册查看吧！")
                        }
                        DownloadUtil.DownloadResult.Exist -> {
                            makeShortToast(message = "您已经下载过啦！")
                        }
                        DownloadUtil.DownloadResult.Fail -> {
                            makeShortToast(message = "下载失败！\n再次尝试或者查看设置")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.heartLogo.toAnimForBtn()
        binding.ivBack.setOnClickListener { finish() }
        // The adapter is attached before the request starts, so setCategoryData in the observer
        // fills an adapter the pager already uses.
        binding.viewPager.adapter = avatarPagerAdapter
        getAvatarCategory()
    }

    private fun getAvatarCategory() {
        homeViewModel.getAvatarCategory()
    }

    /**
     * Builds a new sheet on each call. The collected state lives in the local isCollect that the
     * click handlers capture, and onCollectCallback receives the new value after each successful
     * toggle.
     */
    fun showDownLoadSheetDialog(item: AvatarBean, onCollectCallback: ((isCollect: Boolean) -> Unit)? = null) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // The binding is inflated on its first access, in the next line, using the dialog's own
        // inflater.
        val dialogBinding by lazy { DialogBottomImageDownloadBinding.inflate(dialog.layoutInflater) }
        dialog.setContentView(dialogBinding.root)
        // Only the string "1" counts as collected. Null or any other value starts the button in
        // the uncollected state.
        var isCollect = item.isCollected == "1"

        fun setUpCollectShow() {
            val collectDrawable = if (isCollect) ContextCompat.getDrawable(
                this,
                R.mipmap.ic_collect_ed
            ) else ContextCompat.getDrawable(
                this,
                R.mipmap.ic_collect
            )
            // setCompoundDrawables draws with the drawable's existing bounds, so without this call
            // the icon would have zero size.
            collectDrawable?.also {
                it.setBounds(
                    0, 0,
                    it.minimumWidth,
                    it.minimumHeight
                )
            }
            dialogBinding.btnCollect.setCompoundDrawables(collectDrawable, null, null, null)
            dialogBinding.btnCollect.text = if (isCollect) {
                "已收藏"
            } else "收藏"
        }

        setUpCollectShow()
        dialogBinding.viewImage.also {
            it.loadRoundCorner(
                if (item.isShowWoman) item.womanAvatar else item.manAvatar
                , dimen(R.dimen.dp_10)
            )

        }
        dialogBinding.btnCollect.setOnSingleClickListener {
            lifecycleScope.launch {
                startProgressBar()
                // The network call runs on the IO dispatcher. It uncollects when the item is
                // currently collected and collects otherwise.
                val result: CodeBean = withContext(Dispatchers.IO) {
                    val collectPostBean = CollectPostBean(
                        type = CollectType.Avatar,
                        id = item.id
                    )
                    if (isCollect) {
                        homeViewModel.postUnCollectWithSuspend(collectPostBean)
                    } else {
                        homeViewModel.postCollectWithSuspend(collectPostBean)
                    }
                }
                stopProgressBar()
                // Only a successful response flips isCollect, redraws the button and notifies the
                // caller. On failure the state is unchanged and the server message, if any, is
                // shown.
                if (result.codeTrue) {
                    isCollect = !isCollect
                    setUpCollectShow()
                    onCollectCallback?.invoke(isCollect)
                    return@launch
                }
                result.message?.also {
                    makeShortToast(message = it)
                }
            }
        }

        dialogBinding.btnDownload.setOnSingleClickListener {
            // The same avatar shown in the preview is downloaded. If that URL is null, the click
            // does nothing.
            homeViewModel.downloadData(
                (if (item.isShowWoman) item.womanAvatar else item.manAvatar) ?: return@setOnSingleClickListener
            )
        }

        dialog.show()
    }

}

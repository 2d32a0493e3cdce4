/*
 * Loads emoji categories through HomeViewModel, shows them as tabs over a ViewPager, and offers a
 * bottom sheet for collecting or downloading a single emoji. initView attaches the adapter before
 * it requests categories, and the result comes back through the observed dataState, which also
 * reports loading, login, error and download outcomes. The bottom sheet keeps a local collected
 * flag that flips only when the server reports success, and passes the new value to an optional
 * callback. A download started from the sheet reports its outcome as a DownloadDataState to the
 * same observer.
 */
package com.pelnonix.lovetalk.ui.home

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.refreshDownloadFile
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.data.EmojiBean
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.databinding.ActivityEmojisBinding
import com.pelnonix.lovetalk.databinding.DialogBottomImageDownloadBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.home.viewpager.EmojiPagerAdapter
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.loadRoundCorner
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dimen

class EmojisActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_emojis, false)

    internal val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Binds to viewParent instead of inflating, so it must not be read before viewParent exists;
     * NONE skips synchronization, so read it only on the main thread.
     */
    private val binding: ActivityEmojisBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEmojisBinding.bind(viewParent)
    }

    private val emojiPagerAdapter: EmojiPagerAdapter by lazy {
        EmojiPagerAdapter(this)
    }

    override fun observeDataState() {
        super.observeDataState()

        // One observer handles both HomeState and MediaViewModel.SoupState variants; because the
        // when is a statement, any other state is silently ignored.
        homeViewModel.dataState.observe(this) {
            when (it) {

                is HomeViewModel.HomeState.EmojiCategoryDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // A null or empty list hides the pager and attaches no mediator, so the tab
                    // row stays empty.
                    if (result.categoryList.isNullOrEmpty()) {
                        binding.viewPager.hide()
                    } else {
                        binding.viewPager.show()
                        // Data is handed to the adapter before the mediator attaches, so it can
                        // build one tab per page, with the title at position 0 taken from the
                        // first category.
                        emojiPagerAdapter.setCategoryData(result.categoryList.toMutableList())
                        TabLayoutMediator(
                            binding.tabLayout,
                            binding.viewPager
                        ) { tab, position ->
                            tab.text = result.categoryList[position].title
                        }.attach()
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
                    // A null message stops the progress bar without a toast.
                    it.message?.let { msg -> makeShortToast(msg) }
                }

                is ErrorState -> {
                    stopProgressBar()
                }


                is MediaViewModel.SoupState.DownloadDataState -> {
                    stopProgressBar()
                    val result = it.result

                    // Results are compared by identity, and any result other than these three
                    // shows no toast.
                    if (result === DownloadUtil.DownloadResult.Success) {
                        // Refreshes the download directory so the saved file can be found outside
                        // the app.
                        refreshDownloadFile(DownloadUtil.getDownloadDirFile())
                        makeShortToast("下载成功！\n快去相册查看吧！")
                    } else if (result === DownloadUtil.DownloadResult.Exist) {
                        makeShortToast("您已经下载过啦！")
                    } else if (result === DownloadUtil.DownloadResult.Fail) {
                        makeShortToast("下载失败！\n再次尝试或者查看设置")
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

        // The adapter is set before categories are requested, so the data that arrives later has a
        // pager to fill.
        binding.viewPager.adapter = emojiPagerAdapter

        getEmojiCategory()
    }

    private fun getEmojiCategory() {
        homeViewModel.getEmojiCategory()
    }

    fun showDownLoadSheetDialog(item: EmojiBean, onCollectCallback: ((isCollected: Boolean) -> Unit)? = null) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // The lazy binding is first read on the next line, so it is inflated right away.
        val dialogBinding by lazy { DialogBottomImageDownloadBinding.inflate(dialog.layoutInflater) }
        dialog.setContentView(dialogBinding.root)

        // Only the string "1" counts as collected; null or any other value starts as not
        // collected.
        var isCollected: Boolean = item.isCollected == "1"

        dialogBinding.viewImage.loadRoundCorner(item.url, dimen(R.dimen.dp_10))
        setUpCollectShow(isCollected, dialogBinding)

        dialogBinding.btnCollect.setOnSingleClickListener {
            // The coroutine is tied to the activity's lifecycle, and the collect request runs on
            // the IO dispatcher.
            lifecycleScope.launch {
                startProgressBar()
                val postBean = CollectPostBean(CollectType.Emoji, item.id)
                val codeBean = withContext(Dispatchers.IO) {
                    // The current flag picks the request: a collected item is uncollected,
                    // anything else is collected.
                    if (isCollected) homeViewModel.postUnCollectWithSuspend(postBean)
                    else homeViewModel.postCollectWithSuspend(postBean)

                }
                stopProgressBar()
                // On failure the flag and button stay unchanged and the callback is not called.
                if (codeBean.codeTrue) {
                    isCollected = !isCollected
                    setUpCollectShow(isCollected, dialogBinding)
                    onCollectCallback?.invoke(isCollected)
                } else
                    codeBean.message?.let { makeShortToast(it) }
            }

        }

        dialogBinding.btnDownload.setOnSingleClickListener {
            // A null url makes the click do nothing.
            val url = item.url ?: return@setOnSingleClickListener
            homeViewModel.downloadData(url)
        }

        dialog.show()
    }

    private fun setUpCollectShow(isCollected: Boolean, dialogBinding: DialogBottomImageDownloadBinding) {
        val drawable = if (isCollected) ContextCompat.getDrawable(this, R.mipmap.ic_collect_ed)
        else ContextCompat.getDrawable(this, R.mipmap.ic_collect)
        // setCompoundDrawables does not set bounds itself, and a drawable with no bounds would not
        // appear.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        dialogBinding.btnCollect.setCompoundDrawables(drawable, null, null, null)
        dialogBinding.btnCollect.text = if (isCollected) "已收藏" else "收藏"
    }

}

/*
 * Shows a vertical, paged feed of short videos and mixes draw-style feed ads into it. The fragment
 * asks MediaViewModel for the first batch of videos and builds a SoupPagerAdapter from it. It then
 * reacts to each state the view model emits: it appends the next batch of videos, renders ads from
 * a preloaded batch, reports download results, and handles login and error states. The selected
 * page index and the hasVideoStart flag are shared with onHiddenChanged, which moves the pager off
 * the current page while the fragment is hidden and back onto it when the fragment is shown again.
 */
package com.pelnonix.lovetalk.ui.main

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.getPhoneHeightWithDp
import com.pelnonix.lovetalk.core.extension.getPhoneWidthWithDp
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.refreshDownloadFile
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.SoupBean
import com.pelnonix.lovetalk.data.toSoupItemWithAd
import com.pelnonix.lovetalk.databinding.DialogBottomVideoDownloadBinding
import com.pelnonix.lovetalk.databinding.FragmentSoupBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.ui.soup.adapter.SoupPagerAdapter
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.download.DownloadUtil.DownloadResult
import com.pelnonix.lovetalk.util.ttad.TTAdManagerHolder
import com.pelnonix.lovetalk.viewmodel.MediaViewModel

class SoupFragment : BaseFeatureFragment(R.layout.fragment_soup) {

    private val binding by viewBinding(FragmentSoupBinding::bind)
    val mediaViewModel: MediaViewModel by viewModels()
    /**
     * Null until the first VideoDataState arrives; each later VideoDataState replaces it with a
     * fresh adapter.
     */
    private var soupPagerAdapter: SoupPagerAdapter? = null
    /**
     * Holds the current batch of loaded ads; onNativeExpressAdLoad clears and refills it each
     * time.
     */
    private val adList: MutableList<TTNativeExpressAd> = mutableListOf()
    /**
     * Position in adList of the ad most recently rendered; onNativeExpressAdLoad resets it to 0,
     * because that load renders adList[0] at once.
     */
    private var indexAd = 0
    /**
     * Lazy because requireActivity() only works once the fragment is attached; the first ad load
     * reads it. It asks for up to three ads sized to the full screen in dp.
     */
    private val adSlot: AdSlot by lazy {
        AdSlot.Builder()
            .setCodeId("YOUR_DRAW_AD_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setExpressViewAcceptedSize(requireActivity().getPhoneWidthWithDp(), requireActivity().getPhoneHeightWithDp())
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
    }

    /**
     * Keeps currentSoupItem in step with the pager, including the moves that setCurrentItem makes
     * in onHiddenChanged.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentSoupItem = position
        }

    }

    /**
     * Set through the adapter's onVideoStartAction; until it is true, onHiddenChanged leaves the
     * pager alone.
     */
    internal var hasVideoStart = false
    /**
     * -1 means no page has been selected yet.
     */
    var currentSoupItem = -1
    /**
     * Records which way the pager was moved on hide: true means forward from page 0, false means
     * back one page.
     */
    var hasFirstSoupItem = true

    override fun observeDataState() {
        super.observeDataState()

        mediaViewModel.dataState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is MediaViewModel.SoupState.VideoDataState -> {
                    stopProgressBar()
                    loadExpressDrawNativeAd()
                    val result = state.result
                    state.result.gold?.let { sp.setGold(it) }
                    // The adapter is rebuilt from scratch, so pages from any earlier batch are
                    // dropped; mapNotNull skips videos whose conversion gives null.
                    soupPagerAdapter = SoupPagerAdapter(
                        this,
                        viewLifecycleOwner.lifecycle,
                        result.video.mapNotNull { it.toSoupItemWithAd() }.toMutableList())
                    soupPagerAdapter?.onVideoStartAction = { hasVideoStart = it }
                    // With gold the download sheet opens; without it the user is sent to
                    // LookAdActivity instead.
                    soupPagerAdapter?.onVideoDownloadAction = {
                        if (sp.hasGold()) {
                            showDownLoadSheetDialog(it)
                        } else {
                            val lookAdIntent = Intent(context, LookAdActivity::class.java)
                            startActivity(lookAdIntent)
                        }
                    }
                    soupPagerAdapter?.onLoadNextDataAction = { loadNextData() }
                    binding.viewPager.adapter = soupPagerAdapter
                }
                is MediaViewModel.SoupState.VideoNextDataState -> {
                    val result = state.result
                    // The unchecked cast throws if the pager has no adapter yet, so this state
                    // relies on VideoDataState having arrived first.
                    val adapter = binding.viewPager.adapter as SoupPagerAdapter
                    adapter.addVideoList(result.video.mapNotNull { it.toSoupItemWithAd() })
                    // With three ads loaded, indexAd goes from 0 to 1 to 2 on successive batches;
                    // on the next batch 2 < 2 is false, so a new set of ads is requested.
                    if (indexAd < adList.size - 1) {
                        indexAd += 1
                        val ad = adList[indexAd]
                        ad.setCanInterruptVideoPlay(true)
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                            }

                            override fun onAdShow(view: View, type: Int) {
                            }

                            override fun onRenderFail(view: View, msg: String, code: Int) {
                            }

                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                // Index type 0 puts the ad five pages before the end,
                                // among the new videos, through VideoDrawAdDataState below.
                                mediaViewModel.setVideoDrawAdData(0, ad)
                            }
                        })
                        ad.render()
                    } else {
                        loadExpressDrawNativeAd()
                    }
                }
                is MediaViewModel.SoupState.VideoDrawAdDataState -> {
                    val video = state.result
                    val adapter = binding.viewPager.adapter as SoupPagerAdapter
                    // Both the first-batch ad and the later ads reach the pager here, by way of
                    // setVideoDrawAdData.
                    adapter.addVideoDrawAd(state.index, video)
                }
                is MediaViewModel.SoupState.DownloadDataState -> {
                    stopProgressBar()
                    when(state.result) {
                        DownloadResult.Success -> {
                            // Refreshes the download folder so the saved video shows up in the
                            // gallery, as the toast asks the user to check there.
                            context?.let { it.refreshDownloadFile(DownloadUtil.getDownloadDirFile()) }
                            context?.let { it.makeShortToast("下载成功！\n快去相册查看吧！") }
                        }
                        DownloadResult.Exist -> {
                            context?.let { it.makeShortToast("您已经下载过啦！") }
                        }
                        DownloadResult.Fail -> {
                            context?.let { it.makeShortToast("下载失败！\n再次尝试或者查看设置") }
                        }
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> (activity as? MainActivity)?.gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next batch may be asked for again.
                    soupPagerAdapter?.loading = false
                    state.message?.let { context?.let { ctx -> ctx.makeShortToast(it) } }
                }
                is ErrorState -> {
                    stopProgressBar()
                    soupPagerAdapter?.loading = false
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Registered before the data request, so the first page selection is reported to
        // currentSoupItem.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        mediaViewModel.getVideoData()
    }

    /**
     * Requests a batch of draw ads with adSlot and renders only the first one right away;
     * VideoNextDataState renders the rest one at a time.
     */
    private fun loadExpressDrawNativeAd() {
        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadExpressDrawFeedAd(adSlot, object: TTAdNative.NativeExpressAdListener {
                // A failed load only logs, so adList and indexAd keep their old values.
                override fun onError(code: Int, message: String) {
                    Log.d(TAG, message)
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // The list and index are reset even when ads is null; an empty result then
                    // returns without rendering anything.
                    adList.clear()
                    indexAd = 0
                    ads?.let { adList.addAll(it) }
                    if (adList.isEmpty()) return
                    val ad = adList[0]
                    ad.setCanInterruptVideoPlay(true)
                    ad.setExpressInteractionListener(object: TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }

                        override fun onRenderFail(view: View, msg: String, code: Int) {
                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            // Only a successful render passes the ad to the view model; a failed
                            // render adds no ad page.
                            mediaViewModel.setVideoDrawAdData(0, ad)
                        }
                    })
                    ad.render()
                }
            })
    }

    /**
     * Called by the adapter through onLoadNextDataAction; the result arrives as
     * VideoNextDataState.
     */
    fun loadNextData() {
        mediaViewModel.getVideoNextData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("SoupFragment", "onHiddenChanged($hidden)")
        // Worked example: on page 3, hiding moves to page 2 and sets the flag to false, and
        // showing moves to page 3 again. On page 0, hiding moves to page 1 and sets it to true,
        // and showing moves back to page 0. Both rely on onPageSelected having updated
        // currentSoupItem to the page set on hide.
        if (!hasVideoStart) return
        // Switch to a neighbouring page while hidden so playback stops, and switch back when shown again
        if (hidden) {
            if (currentSoupItem > -1) {
                soupPagerAdapter?.onLeaveSoupScreen()
                hasFirstSoupItem = if (currentSoupItem > 0) {
                    binding.viewPager.setCurrentItem(currentSoupItem - 1, false)
                    false
                } else {
                    binding.viewPager.setCurrentItem(currentSoupItem + 1, false)
                    true
                }
            }
        } else {
            if (currentSoupItem > -1) {
                soupPagerAdapter?.onPlaySoupScreen()
                binding.viewPager.setCurrentItem(
                    if (hasFirstSoupItem) {
                        if (currentSoupItem > 0) {
                            currentSoupItem - 1
                        } else {
                            currentSoupItem
                        }
                    } else {
                        currentSoupItem + 1
                    },
                    false
                )
            }
        }
    }

    /**
     * Does nothing when the fragment has no context. The text reflects VIP status, but only a user
     * with gold is ever sent here.
     */
    fun showDownLoadSheetDialog(item: SoupBean) {
        context?.let { c ->
            val bottomSheetDialog = BottomSheetDialog(c, R.style.BottomSheetDialog)
            val dialogBinding by lazy { DialogBottomVideoDownloadBinding.inflate(bottomSheetDialog.layoutInflater) }
            bottomSheetDialog.setContentView(dialogBinding.root)
            dialogBinding.downloadExpend.text = if (sp.userVip()) "会员下载" else "消耗：1金币"
            dialogBinding.downloadExpendNote.text = if (sp.userVip()) "您已成功开通会员，可以免费下载本视频" else "下载本视频需要消耗1金币，否则将无法下载成功"
            dialogBinding.downloadSign.setOnSingleClickListener {
                bottomSheetDialog.dismiss()
                val signIntent = Intent(requireContext(), DailySignActivity::class.java)
                startActivity(signIntent)
            }
            dialogBinding.btnDownload.setOnSingleClickListener {
                // The dialog closes at once; the result comes back later as DownloadDataState.
                mediaViewModel.downloadData(item.url)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * The callback and adapter are released before super.onDestroyView(), while the binding can
     * still be read.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

}

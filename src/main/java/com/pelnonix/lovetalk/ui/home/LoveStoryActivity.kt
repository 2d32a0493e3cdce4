/*
 * Shows a list of love stories loaded through HomeViewModel and lets the user vote on each one.
 * initView sets up the views, attaches the adapter and its vote callback, then starts the first
 * load. observeDataState reacts to each state the view model posts: it shows or stops the progress
 * bar, then either fills the adapter, refreshes it after a vote, sends the user to login, or shows
 * a server message. The adapter is shared, and getLoveStoryData empties it before every request,
 * so old stories are gone while a new batch loads.
 */
package com.pelnonix.lovetalk.ui.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityLoveStoryBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.home.adapter.LoveStoryAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import kotlin.math.abs

class LoveStoryActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(R.layout.activity_love_story, false)

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Bound from viewParent on first use, with no locking; it is only read from the UI callbacks
     * in this class.
     */
    private val binding: ActivityLoveStoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoveStoryBinding.bind(viewParent)
    }

    private val loveStoryAdapter by lazy {
        LoveStoryAdapter()
    }

    override fun observeDataState() {
        super.observeDataState()

        homeViewModel.dataState.observe(this) { dataState: DataState ->
            when (dataState) {
                is HomeViewModel.HomeState.LoveStoryDataState -> {
                    stopProgressBar()
                    val result = dataState.result
                    // A null or empty result hides the list and leaves the adapter with the empty
                    // list set by getLoveStoryData.
                    if (result.list.isNullOrEmpty()) {
                        binding.rvData.hide()
                    } else {
                        binding.rvData.show()
                        loveStoryAdapter.datas = result.list
                    }
                }
                is HomeViewModel.HomeState.PostLoveDataState -> {
                    stopProgressBar()
                    // A vote refreshes all rows and shows a toast only when the server returns a
                    // likeMessage; a null message changes nothing beyond stopping the progress
                    // bar.
                    dataState.result.likeMessage?.run {
                        loveStoryAdapter.notifyDataSetChanged()
                        makeShortToast(this)
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> {
                    gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()

                    // A server error with a null message stops the progress bar and shows no
                    // toast.
                    dataState.message?.let {
                        makeShortToast(it)
                    }
                }
                is ErrorState -> {
                    // Other errors only stop the progress bar.
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.layoutStatusBar.adaptStatusBarHeight()
        // Fade the top header in as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val progress = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            binding.topHeader.alpha = progress
        }

        binding.heartLogo.toAnimForBtn()

        binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@LoveStoryActivity, LinearLayoutManager.VERTICAL, false)
            adapter = loveStoryAdapter
        }
        loveStoryAdapter.onItemClick = { vote, itemData ->
            when (vote) {
                // Vote 1 (like) sends "1" and vote 2 (dislike) sends "2"; any other value sends
                // nothing.
                1 -> {
                    homeViewModel.postLoveStoryLike(itemData.id, "1")
                }
                2 -> {
                    homeViewModel.postLoveStoryLike(itemData.id, "2")
                }
                else -> {
                }
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        // Asking for another batch empties the list and fetches again.
        binding.changeForAnother.setOnSingleClickListener {
            getLoveStoryData()
        }

        // The first load runs only after the adapter and its callback are attached, so the first
        // result is shown in the list.
        getLoveStoryData()
    }

    private fun getLoveStoryData() {
        loveStoryAdapter.datas = arrayListOf()
        homeViewModel.getLoveStory()
    }
}

/*
 * Shows one category's avatars in a paged list backed by HomeViewModel. initView wires the
 * adapter's click and load-more callbacks and then requests page 1. Each data state from the view
 * model updates the list. The page and totalPage fields are shared between the requests and the
 * observer: the request functions move page forward, and the observer reads it to decide whether
 * to replace or append, and rolls it back on failure.
 */
package com.pelnonix.lovetalk.ui.home.viewpager

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.data.AvatarBean
import com.pelnonix.lovetalk.databinding.FragmentCoupleAvatarBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.home.CoupleAvatarsActivity
import com.pelnonix.lovetalk.ui.home.viewpager.adapter.CoupleAvatarsAdapter
import com.pelnonix.lovetalk.viewmodel.HomeViewModel

/**
 * 情侣头像
 */
class CoupleAvatarFragment : BaseFeatureFragment(R.layout.fragment_couple_avatar) {


    private val binding by viewBinding(FragmentCoupleAvatarBinding::bind)
    private val homeViewModel by viewModels<HomeViewModel>()

    companion object {
        const val CATEGORY_ID = "categoryId"
    }

    private val categoryId by lazy { arguments?.getString(CATEGORY_ID) }
    internal val avatarsAdapter by lazy { CoupleAvatarsAdapter() }
    /**
     * One-based page of the latest request.
     */
    private var page = 1;
    /**
     * Holds 1 until a response says otherwise, so load-more stays off before the first result.
     */
    private var totalPage = 1

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is HomeViewModel.HomeState.CoupleAvatarDataState -> {
                    stopProgressBar()
                    dataState.result.run {
                        if (list.isNullOrEmpty()) {
                            // An empty later page keeps the rows already shown and does not switch
                            // to the empty view.
                            if (this@CoupleAvatarFragment.page == 1) {
                                binding.viewEmpty.show()
                                binding.rvData.hide()
                            }
                        } else {
                            binding.viewEmpty.hide()
                            binding.rvData.show()
                            // Page 1 replaces the rows, which covers a reload. Any later page
                            // appends to them.
                            if (this@CoupleAvatarFragment.page == 1) avatarsAdapter.setData(this.list)
                            else avatarsAdapter.addData(this.list)
                        }
                        // The server sends totalPage as text. "3" gives 3, while null or "abc"
                        // falls back to 1.
                        this@CoupleAvatarFragment.totalPage = totalPage?.toIntOrNull() ?: 1
                        // With page 2 of 3, load-more stays on. With page 3 of 3, it turns off.
                        avatarsAdapter.setLoadMoreEnable(this@CoupleAvatarFragment.page < this@CoupleAvatarFragment.totalPage)
                    }

                }

                is LoadingState -> startProgressBar()

                is LoginState -> {
                    // The login redirect happens only when the host is CoupleAvatarsActivity. Any
                    // other host ignores the state.
                    if (activity is CoupleAvatarsActivity) {
                        (activity as CoupleAvatarsActivity).gotoLoginAuth()
                    }
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    dataState.message?.let {
                        context?.makeShortToast(it)
                    }
                }

                is ErrorState -> {
                    stopProgressBar()
                    // Same rollback as a server error, but no message is shown.
                    if (page > 1) page--
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvData.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = avatarsAdapter
        }

        // The position is captured so the collect flag from the download sheet updates that same
        // row.
        avatarsAdapter.setOnItemClick { position, data ->
            if (data is AvatarBean && activity is CoupleAvatarsActivity) {
                (activity as CoupleAvatarsActivity).showDownLoadSheetDialog(data) { flag ->
                    avatarsAdapter.updateCollectData(position, flag)
                }
            }
        }

        avatarsAdapter.setOnLoadMore {
            loadNextPage()
        }
        getAvatarData()
    }

    private fun getAvatarData() {
        // Without a categoryId argument no request is made, so the list stays blank.
        categoryId?.let {
            page = 1
            homeViewModel.getAvatars(it, page)
        }
    }

    private fun loadNextPage() {
        categoryId?.let {
            // The page advances only while it is below totalPage. The request is sent either way.
            if (page < totalPage) {
                page += 1
            }
            homeViewModel.getAvatars(it, page)
        }
    }
}

/*
 * Shows the user's own bottles in a paged list, with an empty-state layout when the first page
 * comes back empty. initView wires up the adapter and requests page 1. observeDataState receives
 * BottleMineState results from BottleViewModel: it replaces the list for page 1, appends for later
 * pages, and enables load-more while page is below totalPage. The page and totalPage fields are
 * shared between the request methods and the observer, and failure states step page back. A true
 * blockCallback from shareSyncManager calls initBlockCallback and reloads from page 1.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.data.BottleMineBean
import com.pelnonix.lovetalk.databinding.ActivityBottleMineBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.adapter.BottleMineAdapter
import com.pelnonix.lovetalk.viewmodel.BottleViewModel

class BottleMineActivity : BaseFeatureActivity() {

    private val bottleViewModel by viewModels<BottleViewModel>()

    /**
     * Binds the existing viewParent instead of inflating a new view. NONE mode skips locking,
     * since it is read only from the lifecycle callbacks and listeners shown here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBottleMineBinding.bind(viewParent)
    }

    private val bottleMineAdapter by lazy {
        BottleMineAdapter()
    }

    override val baseProperties: BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_bottle_mine,
        hasHeader = true,
        headerTitle = R.string.bottle_mine,
        hasAction = true,
        hasBack = true,
        actionText = R.string.bottle_mine_block_list,
        headerBackgroundRes = R.mipmap.bg_top_layout
    )

    /**
     * Holds the page last requested, not the last one loaded, which is why the error branches
     * decrement it.
     */
    private var page = 1
    private var totalPage = 1


    override fun observeDataState() {
        super.observeDataState()
        bottleViewModel.dataState.observe(this) { state ->
            when (state) {
                is BottleViewModel.BottleState.BottleMineState -> {
                    stopProgressBar()
                    state.result.let { result ->
                        result.list.let { list ->
                            if (list.isNullOrEmpty()) {
                                // An empty later page leaves the loaded items on screen. Only an
                                // empty first page swaps in the empty layout.
                                if (page == 1) {
                                    binding.layoutBottleEmpty.show()
                                    binding.rvData.hide()
                                }
                            } else {
                                binding.layoutBottleEmpty.hide()
                                binding.rvData.show()
                                if (page == 1) {
                                    bottleMineAdapter.setData(list)
                                } else {
                                    bottleMineAdapter.addData(list)
                                }
                            }
                        }
                        // totalPage arrives as a string, and a null or non-numeric value counts as
                        // 1, which turns load-more off. For example, page 2 with "3" keeps
                        // load-more on, while page 3 with "3" turns it off.
                        totalPage = result.totalPage?.toIntOrNull() ?: 1
                        bottleMineAdapter.setLoadMoreEnable(page < totalPage)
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
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    state.message?.let {
                        makeShortToast(it)
                    }

                }

                is ErrorState -> {
                    stopProgressBar()
                    // Rolls back the page number the same way as the server error branch, but
                    // shows no message.
                    if (page > 1) page--
                }

                else -> {

                }
            }
        }


        // distinctUntilChanged stops a repeated true value from triggering a second reload before
        // the callback is reset.
        shareSyncManager
            .blockCallback
            .distinctUntilChanged()
            .observe(this) {
                if (it) {
                    shareSyncManager.initBlockCallback()
                    getMineBottleData()
                }
            }
    }

    override fun initView() {
        super.initView()
        binding.rvData.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = bottleMineAdapter

        bottleMineAdapter.setOnLoadMore {
            loadNextPage()
        }
        bottleMineAdapter.setOnItemClick { position, item ->
            if (item is BottleMineBean) {
                Intent(this, BottleChatActivity::class.java).apply {
                    // The clicked bean travels under the key "bottle", so BottleChatActivity reads
                    // it back with that key.
                    putExtra("bottle", item)
                    startActivity(this)
                }
            }
        }

        binding.btnTakeBottle.setOnClickListener {
            // Closing this screen is the whole action of the take-bottle button.
            finish()
        }

        getMineBottleData()
    }

    override fun onHeaderActionClick(view: View) {
        super.onHeaderActionClick(view)
        Intent(this, BottleMineBlockListActivity::class.java).apply {
            startActivity(this)
        }
    }

    private fun getMineBottleData() {
        // Resetting page to 1 makes the observer treat the response as a fresh list through
        // setData rather than addData.
        page = 1
        bottleViewModel.getMineBottleData(page)
    }

    private fun loadNextPage() {
        // Advances only while below totalPage, so page never exceeds totalPage before the request
        // goes out.
        if (page < totalPage) {
            page++
        }
        bottleViewModel.getMineBottleData(page)
    }
}

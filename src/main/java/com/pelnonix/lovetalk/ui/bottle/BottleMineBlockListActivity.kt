/*
 * Lists the users blocked from bottles and lets the user unblock them. initView sets up the list,
 * turns each row click into a confirmation dialog and asks the view model for the list. The view
 * model's dataState is the only way results come back. A loaded list fills the adapter or shows
 * the empty layout. A successful unblock shows a toast and loads the list again, so the removed
 * user drops out.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.BaseCustomDialog
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityBottleMineBlockListBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.adapter.BottleBlockUsersAdapter
import com.pelnonix.lovetalk.viewmodel.BottleViewModel

class BottleMineBlockListActivity : BaseFeatureActivity() {

    /**
     * The base activity uses these properties to inflate this layout and to build a header with a
     * title and a back button.
     */
    override val baseProperties: BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_bottle_mine_block_list,
        hasHeader = true,
        headerTitle = R.string.bottle_mine_block_list,
        hasBack = true,
        headerBackgroundRes = R.mipmap.bg_top_layout,
    )

    internal val bottleViewModel by viewModels<BottleViewModel>()

    /**
     * Binds to viewParent, so the first access must come after that view exists. NONE skips
     * locking, which works because only main-thread code (initView and LiveData callbacks) touches
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBottleMineBlockListBinding.bind(viewParent)
    }

    private val bottleBlockUsersAdapter by lazy { BottleBlockUsersAdapter() }

    override fun observeDataState() {
        super.observeDataState()
        bottleViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is BottleViewModel.BottleState.BottleUserBlockListState -> {
                    stopProgressBar()
                    val result = dataState.result
                    // A null list and an empty list both show the empty layout.
                    if (result.list.isNullOrEmpty()) {
                        binding.layoutBottleEmpty.show()
                        binding.rvData.hide()
                    } else {
                        binding.layoutBottleEmpty.hide()
                        binding.rvData.show()
                        // Inside this branch the list is known to be non-empty, so orEmpty only
                        // turns the nullable type into a plain List.
                        bottleBlockUsersAdapter.datas = result.list.orEmpty()
                    }
                }

                is BottleViewModel.BottleState.BottleUserUnblockState -> {
                    stopProgressBar()
                    makeShortToast("我们已为您将该用户从黑名单移除！")
                    // Fetches the list again from the view model rather than removing the row
                    // locally.
                    getBlockListData()
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is LoginState -> {
                    gotoLoginAuth()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    // If the message is null, no toast is shown and only the progress bar stops.
                    dataState.message?.let { makeShortToast(it) }
                }

                is ErrorState -> {
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            rvData.layoutManager = LinearLayoutManager(
                this@BottleMineBlockListActivity, LinearLayoutManager.VERTICAL, false
            )
            rvData.adapter = bottleBlockUsersAdapter
            // Only the primary button sends the unblock request, using the clicked item's uid. The
            // secondary handler is empty.
            bottleBlockUsersAdapter.onItemClick = { _, item ->
                BaseCustomDialog.OffPaperDialogBuilder(this@BottleMineBlockListActivity)
                    .setTitle("取消拉黑")
                    .setBody("是否确认取消拉黑该用户: ${item.nickname}")
                    .setButtonPrimaryText("确认")
                    .setOnClickPrimary { bottleViewModel.postUnblockUser(item.uid) }
                    .setButtonSecondaryText("再等等")
                    .setOnClickSecondary { }
                    .setCancelable(true)
                    .build()
            }
        }

        // The first load runs during view setup, and its result comes back through the dataState
        // observer.
        getBlockListData()
    }

    override fun onHeaderActionClick(view: View) {
        super.onHeaderActionClick(view)
    }

    /**
     * The first load and the reload after an unblock both go through this method.
     */
    private fun getBlockListData() {
        bottleViewModel.getBlockListData()
    }
}

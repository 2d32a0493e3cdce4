/*
 * Shows a horizontal strip of categories above a vertical, paged list of chat items, both filled
 * from ChatActionViewModel through getChats. A response flagged as reset replaces the list (or
 * shows the empty view), and any other response appends a page. Tapping a category starts a reset
 * load for that category, while load-more fetches the next page for the adapter's current
 * selection. Tapping an item opens ChatActionDetailActivity with its position, and the returned
 * position and collect flag update that row in place.
 */
package com.pelnonix.lovetalk.ui.main

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.core.view.HorizontalSpaceItemDecoration
import com.pelnonix.lovetalk.core.view.VerticalSpaceItemDecoration
import com.pelnonix.lovetalk.data.ChatBean
import com.pelnonix.lovetalk.data.dto.ChatActionBean
import com.pelnonix.lovetalk.databinding.FragmentChatActionBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.chataction.ChatActionDetailActivity
import com.pelnonix.lovetalk.ui.chataction.adpater.ChatActionAdapter
import com.pelnonix.lovetalk.ui.chataction.adpater.ChatActionCategoryAdapter
import com.pelnonix.lovetalk.viewmodel.ChatActionViewModel
import kotlin.math.abs

class ChatActionFragment : BaseFeatureFragment(R.layout.fragment_chat_action) {

    companion object {
        /**
         * Both keys are read back from the detail activity's result intent, and KEY_POSITION is
         * also sent when launching it.
         */
        const val KEY_POSITION = "position"
        const val KEY_COLLECT = "collect"
    }

    private val binding: FragmentChatActionBinding by viewBinding(FragmentChatActionBinding::bind)
    private val chatActionViewModel: ChatActionViewModel by viewModels()

    /**
     * Lets the category click handler ignore taps on the category already shown; on each reset
     * response it is overwritten with the adapter's selection.
     */
    private var selectionId: String? = null // 当前品类ID
    private val chatActionCategoryAdapter by lazy { ChatActionCategoryAdapter() }
    private val chatActionAdapter by lazy { ChatActionAdapter() }

    /**
     * Registered as a property initializer because the launcher must exist before the fragment is
     * started.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing intent or extra yields -1, which the check below treats as nothing to
                // sync.
                val position = data?.getIntExtra(KEY_POSITION, -1) ?: -1
                val collect = data?.getBooleanExtra(KEY_COLLECT, false) ?: false
                if (position > -1) {
                    chatActionAdapter.syncItemForCollected(position, collect)
                }
            }
        }

    override fun observeDataState() {
        super.observeDataState()
        chatActionViewModel.dataState.observe(viewLifecycleOwner) { value ->
            when (value) {
                // 加载课程
                is ChatActionViewModel.ChatActionState.ChatDataState -> {
                    stopProgressBar()
                    value.result.let { result ->
                        // 课程分类
                        result.categoryList?.let { categories ->
                            if (chatActionCategoryAdapter.datas.isEmpty()) {
                                chatActionCategoryAdapter.datas = categories
                            }
                        }
                        // 课程列表
                        if(result.list.isNullOrEmpty() && value.reset) {
                            binding.viewEmpty.show()
                            binding.rvData.hide()
                        } else {
                            binding.viewEmpty.hide()
                            binding.rvData.show()
                            if (value.reset) {
                                // 重置数据
                                selectionId = chatActionCategoryAdapter.selection
                                // The non-null assertion holds because a reset response with a
                                // null or empty list took the empty-view branch above.
                                chatActionAdapter.setData(result.list!!)
                            } else {
                                // 追加数据; a later page without a list adds nothing
                                result.list?.let { chatActionAdapter.addData(it) }
                            }
                        }
                        // Pages are treated as full at 20 rows: 20 items keep load-more on, while
                        // 13 items or a null list (size null is not 20) turn it off.
                        chatActionAdapter.setLoadMoreEnable(result.list?.size == 20)
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> (activity as? MainActivity)?.gotoLoginAuth()
                is ServerErrorState -> {
                    stopProgressBar()
                    value.message?.let { context?.makeShortToast(it) }
                }
                is ErrorState -> stopProgressBar()
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()

        binding.appBarLayout.addOnOffsetChangedListener { layout, i ->
            val offset = abs(i * 1.0f) / layout.totalScrollRange
            if (offset > 0.48f) {
                binding.layoutStatusBar.alpha = offset
            } else {
                binding.layoutStatusBar.alpha = 0f
            }
        }

        // VIP users get a dimmed button with the expiry date or fallback text and no click
        // listener; only non-VIP users can open the unlock popup.
        if (sp.userVip()) {
            binding.btnVip.alpha = 0.6f
            val expiredDate = sp.userVipExpireDate()
            if (null != expiredDate) {
                binding.btnVip.text = getString(R.string.mine_vip_date, expiredDate)
            } else {
                binding.btnVip.text = "您已开通会员！"
            }
        } else {
            binding.btnVip.setOnSingleClickListener { (activity as? MainActivity)?.showUnlockVipPopup() }
        }

        // 课程分类
        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = chatActionCategoryAdapter
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_30)
                )
            )
        }
        chatActionCategoryAdapter.onItemClick = { _, item ->
            if (selectionId != item.id) {
                selectionId = item.id
                chatActionCategoryAdapter.onSelectCategory(selectionId)
                loadChatActionData(true, selectionId)
            }
        }

        // 课程列表
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatActionAdapter
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_10)
                )
            )
        }
        chatActionAdapter.setOnItemClick { pos, data ->
            if (data is ChatBean) {
                showChatDetail(pos, data)
            }
        }
        chatActionAdapter.setOnLoadMore {
            // Uses the adapter's selection rather than selectionId, which changes as soon as a
            // category is tapped.
            loadChatActionData(false, chatActionCategoryAdapter.selection)
        }

        // The first load passes no category id.
        loadChatActionData(true)
    }

    /**
     * Both defaults give a non-reset load with no category, so callers pass reset explicitly where
     * needed.
     */
    private fun loadChatActionData(reset: Boolean = false, categoryId: String? = null) {
        chatActionViewModel.getChats(reset, categoryId)
    }

    private fun showChatDetail(pos: Int, data: ChatBean) {
        // The row's fields are copied into a ChatActionBean extra, and the position is sent so the
        // result callback can update the same row.
        Intent(context, ChatActionDetailActivity::class.java).apply {
            putExtra(
                "chatActionBean",
                ChatActionBean(
                    data.id,
                    data.title,
                    data.image,
                    data.watchTotal,
                    data.categoryTitle,
                    data.isCollected
                )
            )
            putExtra(KEY_POSITION, pos)
        }.also { startForResult.launch(it) }
    }
}

/*
 * Shows the user's collected chat actions as a paged list with load-more, fetched through
 * UserViewModel and drawn by CollectChatActionAdapter. initView sets up the list and requests page
 * 1, and each later page comes from the adapter's load-more callback. The observer in
 * observeDataState replaces or appends rows based on the shared page counter, and steps that
 * counter back on errors. Tapping a row opens ChatActionDetailActivity for a result, and the
 * returned position and collect flag update that row in place.
 */
package com.pelnonix.lovetalk.ui.collect.viewpager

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
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.core.view.VerticalSpaceItemDecoration
import com.pelnonix.lovetalk.data.CollectBean
import com.pelnonix.lovetalk.data.dto.ChatActionBean
import com.pelnonix.lovetalk.databinding.FragmentCollectEmojiBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.chataction.ChatActionDetailActivity
import com.pelnonix.lovetalk.ui.collect.viewpager.adapter.CollectChatActionAdapter
import com.pelnonix.lovetalk.ui.collect.CollectsActivity
import com.pelnonix.lovetalk.viewmodel.UserViewModel

class CollectChatActionFragment : BaseFeatureFragment(R.layout.fragment_collect_emoji) {
    /**
     * Keys read from the detail screen's result intent. KEY_POSITION has the same value as the
     * "position" extra sent at launch, so the row index comes back to this screen.
     */
    companion object {
        const val KEY_COLLECT = "collect"
        const val KEY_POSITION = "position"
    }

    private val binding by viewBinding(FragmentCollectEmojiBinding::bind)

    private val userViewModel by viewModels<UserViewModel>()

    private val chatActionAdapter by lazy { CollectChatActionAdapter() }

    /**
     * Page currently requested or shown, starting at 1. On page 1 the adapter's data is replaced
     * rather than appended.
     */
    private var page = 1

    /**
     * Last page reported by the server. It stays 1 until the first response arrives.
     */
    private var totalPage = 1

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is UserViewModel.MineState.CollectedDataState -> {
                    stopProgressBar()
                    val list = it.result.list
                    // An empty later page leaves the rows already shown as they are. Only an empty
                    // first page switches to the empty view.
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            binding.viewEmpty.show()
                            binding.rvEmoji.hide()
                        }
                    } else {
                        binding.viewEmpty.hide()
                        binding.rvEmoji.show()
                        if (page == 1) {
                            chatActionAdapter.setData(it.result.list)
                        } else {
                            chatActionAdapter.addData(it.result.list)
                        }
                    }
                    // totalPage arrives as text: "3" gives 3, and null or non-numeric text falls
                    // back to 1. On page 1 of 3, load-more stays on. Once page 3 arrives, 3 < 3 is
                    // false, so load-more is turned off.
                    totalPage = it.result.totalPage?.toIntOrNull() ?: 1
                    chatActionAdapter.setLoadMoreEnable(page < totalPage)
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    // A login redirect happens only when the host is CollectsActivity. Under any
                    // other host this state is ignored.
                    val host = activity
                    if (host is CollectsActivity) host.gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A failed next page is asked for again on the next load-more.
                    if (page > 1) page--
                    it.message?.let { m -> context?.makeShortToast(m) }
                }
                is ErrorState -> {
                    stopProgressBar()
                    if (page > 1) page--
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvEmoji.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEmoji.adapter = chatActionAdapter
        binding.rvEmoji.addItemDecoration(
            VerticalSpaceItemDecoration(
                binding.rvEmoji.resources.getDimensionPixelSize(R.dimen.dp_10),
                false
            )
        )
        // Only CollectBean items open the detail screen. The adapter position is passed along so
        // the result can find the same row.
        chatActionAdapter.setOnItemClick { position, item ->
            if (item is CollectBean && context != null) {
                val intent = Intent(context, ChatActionDetailActivity::class.java)
                intent.putExtra(
                    "chatActionBean", ChatActionBean(
                        item.id,
                        item.title.orEmpty(),
                        item.image,//封面
                        item.watchTotal,//查看总数
                        item.categoryTitle,
                        item.isCollected//收藏状态
                    )
                )
                intent.putExtra("position", position)
                startForResult.launch(intent)
            }
        }
        chatActionAdapter.setOnLoadMore {
            loadNextPage()
        }
        getCollectedChatData()
    }

    /**
     * This is a property initializer because the launcher must be registered before the fragment
     * is created. Registering later, for example from a click, throws.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                val position = intent?.getIntExtra(KEY_POSITION, -1) ?: -1//当前位置
                val collect = intent?.getBooleanExtra(KEY_COLLECT, false) ?: false//当前收藏状态
                // A missing result intent or position gives -1, and then no row is touched.
                if (position > -1) {
                    chatActionAdapter.updateCollectData(position, collect)
                }
            }
        }

    /**
     * Restarts paging at page 1 so the next response replaces the list.
     */
    private fun getCollectedChatData() {
        page = 1
        userViewModel.getCollectedChatData(page)
    }

    private fun loadNextPage() {
        // The counter only moves forward while pages remain, so it never passes totalPage.
        if (page < totalPage) page++
        userViewModel.getCollectedChatData(page)
    }
}

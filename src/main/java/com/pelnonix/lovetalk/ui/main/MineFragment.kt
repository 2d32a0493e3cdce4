/*
 * Shows the user's profile page with avatar, name, id, VIP status and cache size, plus entry
 * points to other screens. initView wires the click handlers and calls initData. initData asks
 * userViewModel for user info and reads the cache size from CacheDataManager. Results arrive in
 * observeDataState, which stores gold, user and token in sp, fills the views, and keeps the invite
 * and master URLs that two entries depend on. initData runs again when the fragment is shown after
 * being hidden and when shareSyncManager.syncMine becomes true.
 */
package com.pelnonix.lovetalk.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.BaseCustomDialog
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.toDecimalValue
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.databinding.FragmentMineBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.collect.CollectsActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity
import com.pelnonix.lovetalk.ui.mine.AboutActivity
import com.pelnonix.lovetalk.ui.mine.EmotionalActivity
import com.pelnonix.lovetalk.ui.mine.FeedbackActivity
import com.pelnonix.lovetalk.ui.mine.InviteActivity
import com.pelnonix.lovetalk.ui.mine.SettingActivity
import com.pelnonix.lovetalk.ui.mine.TutorialActivity
import com.pelnonix.lovetalk.ui.vip.VipRechargeActivity
import com.pelnonix.lovetalk.util.CacheDataManager
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.loadRound
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineFragment : BaseFeatureFragment(R.layout.fragment_mine) {

    private val binding by viewBinding(FragmentMineBinding::bind)

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Cache size in megabytes from getTotalCacheSizeWithM. It stays 0 until a read succeeds, so an
     * early click on the clear item shows the empty-cache toast.
     */
    private var clearAmount = 0f
    private var tutorialUrl = "http://tutorial.example/guide.html"
    /**
     * Null means the invite entry is not ready, and the click shows a toast instead of opening
     * InviteActivity. Each MineDataState overwrites it, so a later null result disables the entry
     * again.
     */
    private var inviteUrl: String? = null
    /**
     * Uses the same null-means-not-ready rule as inviteUrl, but for the emotional entry. That
     * entry is checked only after the VIP check passes.
     */
    private var masterUrl: String? = null

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        // Starts the user info request and the cache size read. The user info result comes back
        // later through dataState.
        initData()

        binding.layoutSign.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }

        binding.layoutCollect.setOnClickListener {
            startActivity(Intent(context, CollectsActivity::class.java))
        }

        binding.layoutTutorial.setOnSingleClickListener {
            val intent = Intent(context, TutorialActivity::class.java)
            startActivity(intent)
        }

        binding.itemFeedback.setOnClickListener {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }

        binding.itemAbout.setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        binding.itemAgreement.setOnClickListener {
            startActivity(Intent(context, AgreementWebActivity::class.java))
        }

        binding.itemPrivacy.setOnClickListener {
            startActivity(Intent(context, PrivacyWebActivity::class.java))
        }

        binding.viewVip.setOnSingleClickListener {
            startActivity(Intent(context, VipRechargeActivity::class.java))
        }

        binding.btnVipRenewals.setOnSingleClickListener {
            startActivity(Intent(context, VipRechargeActivity::class.java))
        }

        binding.itemClear.setOnSingleClickListener {
            context?.also {
                // Sizes below one megabyte, such as 0.4, count as nothing to clear. The confirm
                // dialog is built only from 1.0 upward.
                if (clearAmount < 1) {
                    it.makeShortToast("您的缓存已经见底啦！")
                    return@setOnSingleClickListener
                }

                // The primary button runs onClearCache. The secondary button and cancelling both
                // do nothing.
                BaseCustomDialog.OffPaperDialogBuilder(it)
                    .apply {
                        setTitle("清除缓存")
                            .setBody("是否确认清除缓存?")
                            .setButtonPrimaryText("确认")
                            .setOnClickPrimary {
                                onClearCache()
                            }
                            .setButtonSecondaryText("取消")
                            .setOnClickSecondary {}
                            .setCancelable(true)
                            .build()
                    }
            }
        }

        binding.itemInvite.setOnSingleClickListener {
            if (inviteUrl != null) {
                val intent = Intent(context, InviteActivity::class.java)
                intent.putExtra("cover", inviteUrl)
                startActivity(intent)
            } else {
                context?.makeShortToast("您的邀请码还没有准备好，请稍后再试...")
            }
        }

        binding.itemEmotional.setOnSingleClickListener {
            // VIP status is read from sp, which the data observer refreshes through saveUser.
            // Non-VIP users go to recharge even when masterUrl is already set.
            if (!sp.userVip()) {
                //没有权限需要去开通VIP
                startActivity(Intent(context, VipRechargeActivity::class.java))
                return@setOnSingleClickListener
            }
            if (masterUrl != null) {
                val intent = Intent(context, EmotionalActivity::class.java)
                intent.putExtra("emotional", masterUrl)
                startActivity(intent)
            } else {
                context?.makeShortToast("导师迟到啦，请稍等...")
            }
        }

    }

    private fun onClearCache() {
        // Runs in lifecycleScope, so the coroutine, including the delay, is cancelled along with
        // the fragment's lifecycle.
        lifecycleScope.launch {
            startProgressBar()
            context?.also {
                CacheDataManager.clearAllCache(it)
            }
            // Keeps the progress bar up for a fixed two seconds after clearing. The size is then
            // read again so the label shows the cleared total.
            delay(2000)
            stopProgressBar()
            loadTotalCacheSize()
        }
    }

    private fun loadTotalCacheSize() {
        context?.also {
            // When the size read returns null, clearAmount and the label both keep their previous
            // values.
            CacheDataManager.getTotalCacheSizeWithM(it)?.let { amount ->
                clearAmount = amount
                binding?.clearValue?.text = "${clearAmount.toDecimalValue()}M"
            }
        }
    }

    private fun initData() {
        // The result is not returned here. It is delivered through userViewModel.dataState and
        // handled in observeDataState.
        userViewModel.loadUserInfo()
        loadTotalCacheSize()
    }

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserViewModel.MineState.MineDataState -> {
                    // Gold is saved only when non-null. The user and token are saved only when
                    // toUser returns non-null.
                    state.result.gold?.run { sp.setGold(this) }
                    state.result.toUser()?.let {
                        sp.saveUser(it)
                        sp.setToken(it.token)
                    }
                    binding.ivAvatar.loadRound(state.result.avatar)
                    binding.tvName.text = state.result.nickname
                    binding.tvId.text = getString(R.string.mine_login_id, state.result.id)

                    state.result.tutorialUrl?.let {
                        // The stored tutorial URL is replaced only when the result carries one.
                        // Otherwise the previous value stays.
                        tutorialUrl = it
                    }
                    inviteUrl = state.result.inviteUrl
                    masterUrl = state.result.masterUrl

                    // isVip is compared as the string "1". Any other value, including null, takes
                    // the non-VIP branch, which hides the logo and renewal group and shows the
                    // purchase group.
                    if (state.result.isVip == "1") {
                        binding.vipLogo.visibility = View.VISIBLE
                        binding.vipGroup.visibility = View.GONE
                        binding.vipRenewalsGroup.visibility = View.VISIBLE

                        state.result.vipExpireDate?.let {
                            binding.vipDate.text = getString(R.string.mine_vip_date, it)
                        } ?: kotlin.run {
                            binding.vipDate.text = "您可享受专属特权！"
                        }
                    } else {
                        binding.vipLogo.visibility = View.GONE
                        binding.vipRenewalsGroup.visibility = View.GONE
                        binding.vipGroup.visibility = View.VISIBLE
                    }
                }

                is LoginState -> {
                    (activity as? MainActivity)?.gotoLoginAuth()
                }

                is ServerErrorState -> {
                    // Hides any progress bar started by onClearCache. A toast is shown only when
                    // the server supplied a message.
                    stopProgressBar()
                    state.message?.let {
                        context?.makeShortToast(it)
                    }
                }

                is ErrorState -> {
                    stopProgressBar()
                }

                else -> {

                }
            }
        }

        // distinctUntilChanged forwards only changes of value, so repeated true posts trigger one
        // reload. Posting false afterwards re-arms it for the next true.
        Transformations.distinctUntilChanged(shareSyncManager.syncMine).observe(viewLifecycleOwner) {
            if (it) {
                // 更新UserInfo信息
                shareSyncManager.syncMine.postValue(false)
                initData()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads user info and the cache size each time the fragment is shown again. Hiding only
        // logs.
        if (!hidden) {
            initData()
        }
        Logger.d(TAG, "onHiddenChanged - hidden:$hidden")
    }

}

/*
 * Gives feature screens shared actions. It offers a login gate that either runs a callback or
 * clears the session and restarts at LoginActivity, a WeChat authorization request, navigation to
 * the VIP recharge and unlock screens, and Umeng events for reward-ad states. It also builds a
 * bottom sheet whose VIP, gold or ad choice is reported through an optional callback before the
 * sheet closes. Session checks read the Hilt-injected SharedPrefService, so these helpers work
 * only once the activity has been created.
 */
package com.pelnonix.lovetalk.ui.base

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.BaseActivity
import com.pelnonix.lovetalk.core.constant.UMConstant
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.enums.UnlockCallbackType
import com.pelnonix.lovetalk.core.model.enums.UnlockVipType
import com.pelnonix.lovetalk.databinding.DialogBottomUnlockVipBinding
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.ui.home.VipUnlockPopupActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.vip.VipRechargeActivity
import com.pelnonix.lovetalk.util.ttad.SceneType
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
abstract class BaseFeatureActivity : Hilt_BaseFeatureActivity() {

    /**
     * Hilt fills both injected fields during activity creation; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var shareSyncManager: ShareSyncManager

    @Inject
    lateinit var sp: SharedPrefService

    override fun onHeaderBackClick(view: View) {
        finish()
    }

    /**
     * Runs the callback synchronously only when the stored session is authorized; otherwise the
     * callback is dropped and the user is sent to login.
     */
    fun checkLoginAuth(callback: () -> Unit) {
        if (sp.isLoginAuth()) {
            callback()
        } else {
            gotoLoginAuth()
        }
    }

    /**
     * The stored session is cleared first, then CLEAR_TASK with NEW_TASK empties the back stack so
     * Back cannot return to signed-in screens.
     */
    fun gotoLoginAuth() {
        sp.logout()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    fun authLoginToWx() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        val req = SendAuth.Req()
        // sendReq only dispatches the request, and the authorization result is not returned here.
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

    fun gotoVipRechargeDialog() {
        val intent = Intent(this, VipRechargeActivity::class.java)
        startActivity(intent)
    }

    private fun sendMobAgentEventToUM(eventId: String, map: Map<String, Any>) {
        MobclickAgent.onEventObject(this, eventId, map)
    }

    fun postEventForRewardAd(scene: SceneType?, state: UMConstant.EventAdState) {
        // Only SceneType.SIGN maps to ad_scene_sign, and any other scene, null included, becomes
        // ad_scene_reward with ad_state set to state.value.
        val event = if (scene == SceneType.SIGN) "ad_scene_sign" else "ad_scene_reward"
        val map = HashMap<String, Any>()
        map["ad_state"] = state.value
        sendMobAgentEventToUM(event, map)
    }

    fun showUnlockVipSheetDialog(
        type: UnlockVipType,
        callback: ((UnlockCallbackType) -> Unit)? = null,
    ) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        // Inflation happens on first access, at setContentView just below, through the dialog's
        // own inflater so the sheet's style applies.
        val dialogBinding by lazy {
            DialogBottomUnlockVipBinding.inflate(dialog.layoutInflater)
        }
        dialog.setContentView(dialogBinding.root)
        val data = when (type) {
            UnlockVipType.WordType -> resources.getStringArray(R.array.unlock_words).toList()
            UnlockVipType.BottleTakeType -> resources.getStringArray(R.array.unlock_bottle_take)
                .toList()

            UnlockVipType.BottleHelloType -> resources.getStringArray(R.array.unlock_bottle_hello)
                .toList()
        }
        dialogBinding.layoutGold.visibility = View.GONE
        dialogBinding.apply {
            closeUnlock.setOnClickListener {
                dialog.dismiss()
            }
            // Indexes 0 to 5 require each chosen array to hold at least six entries, paired as
            // label and note for VIP, gold and ad; a shorter array throws
            // IndexOutOfBoundsException.
            vipLabel.text = data[0]
            vipNoteLabel.text = data[1]
            goldLabel.text = data[2]
            goldNoteLabel.text = data[3]
            adLabel.text = data[4]
            adNoteLabel.text = data[5]
            layoutGold.setOnSingleClickListener {
                callback?.invoke(UnlockCallbackType.GoldCallback)
                dialog.dismiss()
            }
            layoutAd.setOnSingleClickListener {
                callback?.invoke(UnlockCallbackType.AdCallback)
                dialog.dismiss()
            }
            // The callback runs before the recharge screen opens, and both happen before the sheet
            // is dismissed.
            layoutVip.setOnSingleClickListener {
                callback?.invoke(UnlockCallbackType.VipCallback)
                gotoVipRechargeDialog()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun showUnlockVipPopup() {
        startActivity(Intent(this, VipUnlockPopupActivity::class.java))
    }
}

/*
 * Holds an analytics app key and event and attribute name strings, plus an enum that carries a
 * string value for each state.
 */
package com.pelnonix.lovetalk.core.constant

class UMConstant {

    companion object {

        const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"

        const val AD_STATE = "ad_state"

        const val EVENT_AD_SCENE_REWARD = "ad_scene_reward"

        const val EVENT_AD_SCENE_SIGN = "ad_scene_sign"

    }

    enum class EventAdState(val value: String) {

        /**
         * Each value string equals its constant's name, so name and value currently match.
         */
        OnClick("OnClick"), OnPlay("OnPlay"), OnReward("OnReward"), OnSkip("OnSkip"), OnVideoError("OnVideoError")

    }

}

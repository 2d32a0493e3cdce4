package com.pelnonix.lovetalk.util.ttad

/**
 * <pre>
 *    desc   : 激励视频状态.
 * </pre>
 */
sealed class RewardVideoState {

    /**
     * The idle state: not loading, reloading or playing.
     */
    object Default : RewardVideoState()

    /**
     * 加载中
     */
    object Loading : RewardVideoState()

    /**
     * 重新加载中
     */
    object ReLoading : RewardVideoState()

    /**
     * 播放中
     */
    object Play : RewardVideoState()
}

/*
 * Four singleton states an ad can be in: default, prepared, ended and error.
 */
package com.pelnonix.lovetalk.util.ttad

/**
 * <pre>
 *    desc   : 广告状态
 * </pre>
 */
sealed class AdState {
    object Default : AdState()
    object Prepared : AdState()
    object End : AdState()
    object Error : AdState()
}

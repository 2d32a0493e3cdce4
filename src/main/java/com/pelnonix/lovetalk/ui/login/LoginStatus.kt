/*
 * Login outcomes; the phone screen posts LoginSuccess("phone") through loginCallback.
 */
package com.pelnonix.lovetalk.ui.login

sealed class LoginStatus() {
    object Default : LoginStatus()
    data class LoginSuccess(val provider: String) : LoginStatus()
    data class LoginFailure(val msg: String?) : LoginStatus()
}

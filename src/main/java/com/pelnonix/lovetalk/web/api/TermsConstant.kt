/*
 * Holds the web addresses of the privacy policy and the user agreement. The privacy address ends
 * with an empty k parameter that callers append to.
 */
package com.pelnonix.lovetalk.web.api

/**
 * 地址
 */
class TermsConstant {
    companion object {
        const val HTML_PRIVACY_POLICY = "http://www.terms-site.example/lprivacy.php?k="

        // 用户协议
        const val HTML_USER_AGREEMENT =
            "http://www.terms-site.example/agreement.html"

    }
}

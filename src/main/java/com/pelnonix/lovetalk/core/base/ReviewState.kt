package com.pelnonix.lovetalk.core.base

/**
 * State holding two optional strings; instances with equal values compare equal.
 */
data class ReviewState(val jia: String? = null, val sn: String? = null) : DataState

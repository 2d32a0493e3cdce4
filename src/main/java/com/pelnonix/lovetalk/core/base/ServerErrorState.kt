package com.pelnonix.lovetalk.core.base

/**
 * Error state with a required numeric code and an optional message.
 */
data class ServerErrorState(val code: Int, val message: String? = null) : DataState

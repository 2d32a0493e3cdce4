package com.pelnonix.lovetalk.core.base

/**
 * Error state with an optional message; equal messages compare equal.
 */
data class ErrorState(val message: String? = null) : DataState

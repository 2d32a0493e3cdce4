package com.pelnonix.lovetalk.core.base

/**
 * The value BaseViewModel publishes from resetState and when the ViewModel is cleared.
 */
object Reset : DataState

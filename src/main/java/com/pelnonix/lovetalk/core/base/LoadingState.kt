package com.pelnonix.lovetalk.core.base

/**
 * Single shared instance, so repeated LoadingState values are filtered as duplicates.
 */
object LoadingState : DataState

package com.pelnonix.lovetalk.core.base

/**
 * Single shared state with no fields; every use is the same instance.
 */
object LoginState : DataState

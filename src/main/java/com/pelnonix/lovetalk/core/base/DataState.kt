/*
 * Common type for every state published through BaseViewModel's dataState.
 */
package com.pelnonix.lovetalk.core.base

interface DataState

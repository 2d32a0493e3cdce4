/*
 * Merges two LiveData sources into one MediatorLiveData whose value is recomputed from the latest
 * values of both.
 */
package com.pelnonix.lovetalk.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

inline fun <T, A, B> LiveData<A>.combineAndCompute(other: LiveData<B>, crossinline onChange: (A, B) -> T?): MediatorLiveData<T> {
    // These flags keep onChange from running until each source has emitted once. After that, any
    // change in either source recomputes using the other's last value, which may be null.
    var source1emitted = false
    var source2emitted = false

    val result: MediatorLiveData<T> = MediatorLiveData()

    val mergeF = {
        val source1value: A? = this@combineAndCompute.value
        val source2value: B? = other.value

        if (source1emitted && source2emitted) {
            result.value = onChange.invoke(source1value as A, source2value as B)
        }
    }
    result.addSource(this) {
        source1emitted = true
        mergeF.invoke()
    }
    result.addSource(other) {
        source2emitted = true
        mergeF.invoke()
    }

    return result
}

/*
 * Holds one DataState stream per ViewModel. Screens observe dataState, and setDataState or
 * resetState push new values.
 */
package com.pelnonix.lovetalk.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val _dataState = MutableLiveData<DataState>()
    /**
     * Every read creates a new filtered LiveData. It skips a state equal to the previous one, so
     * two ErrorState("x") in a row deliver once.
     */
    val dataState: LiveData<DataState> get() = Transformations.distinctUntilChanged(_dataState)

    fun setDataState(state: DataState) {
        _dataState.value = state
    }

    fun resetState() {
        _dataState.value = Reset
    }

    override fun onCleared() {
        resetState()
        super.onCleared()
    }
}

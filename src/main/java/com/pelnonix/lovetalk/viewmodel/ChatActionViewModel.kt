/*
 * Forwards chat-list and collect/uncollect requests to ChatActionRepository and publishes every
 * state each returned flow emits through setDataState. Each call starts its own collection in
 * viewModelScope, which ends when the ViewModel is cleared, so overlapping calls may publish
 * states interleaved.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.ChatData
import com.pelnonix.lovetalk.data.PostLoveData
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.repository.ChatActionRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChatActionViewModel @Inject constructor(
    private val chatActionRepository: ChatActionRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    sealed class ChatActionState : DataState {
        /**
         * reset is a var so getChats can stamp it after the repository has built the state; it
         * defaults to false.
         */
        data class ChatDataState(val result: ChatData, var reset: Boolean = false) :
            ChatActionState()

        data class PostLoveDataState(val result: PostLoveData) : ChatActionState()
    }

    fun getChats(reset: Boolean, categoryId: String?) {
        // A null categoryId is passed to the repository unchanged.
        chatActionRepository.getChats(categoryId)
            .onEach {
                // Tag chat results with whether the list should be replaced
                if (it is ChatActionState.ChatDataState) {
                    it.reset = reset
                }
                setDataState(it)
            }.launchIn(viewModelScope)
    }

    fun postCollect(collectPostBean: CollectPostBean) {
        // Only the bean's id and its type's id are sent; emitted states are published without
        // filtering.
        chatActionRepository.postCollect(
            collectPostBean.id,
            collectPostBean.type.id
        )
            .onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun postUnCollect(collectPostBean: CollectPostBean) {
        chatActionRepository.postUnCollect(
            collectPostBean.id,
            collectPostBean.type.id
        ).onEach { setDataState(it) }.launchIn(viewModelScope)
    }
}

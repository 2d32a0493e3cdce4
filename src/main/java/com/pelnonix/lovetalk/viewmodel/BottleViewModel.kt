/*
 * Bridges the bottle screens to BottleRepository and turns repository results into state for
 * observers. Most methods collect a repository Flow in viewModelScope and pass every emission
 * unchanged to the inherited setDataState. The exceptions are getChatsByUidAsFlow, which wraps
 * each emitted chat list in ChatDataByUidState, and addChatItem, which only writes and emits no
 * state. Each call starts its own collection, which is cancelled when the ViewModel is cleared.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.BottleBlockUserData
import com.pelnonix.lovetalk.data.BottleData
import com.pelnonix.lovetalk.data.BottleMineData
import com.pelnonix.lovetalk.data.BottleTakeData
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.data.RewardData
import com.pelnonix.lovetalk.data.VideoData
import com.pelnonix.lovetalk.repository.BottleRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BottleViewModel @Inject constructor(
    private val bottleRepository: BottleRepository,
    private val sp: SharedPrefService
) : BaseViewModel(){
    /**
     * Payloads that observers can tell apart by type. The object variants carry no data, so only
     * their type tells an observer what happened.
     */
    sealed class BottleState : DataState {
        data class BottleDataState(val result: BottleData) : BottleState()
        data class BottleTakeState(val result: BottleTakeData) : BottleState()
        data class BottleMineState(val result: BottleMineData) : BottleState()
        data class LookVideoDataState(val result: VideoData) : BottleState()
        data class PostLookVideoState(val result: RewardData) : BottleState()

        object BottleThrowState : BottleState()
        object BottleHelloState : BottleState()
        object BottleDropState : BottleState()
        object BottleUserBlockState : BottleState()
        object TakeBottleStartAnim : BottleState()
        object BottleUserUnblockState: BottleState()

        /**
         * This is a plain class rather than a data class, so equality is by identity: two
         * instances holding an equal result are still not equal.
         */
        class BottleUserBlockListState(val result: BottleBlockUserData) : BottleState()
        data class ChatDataByUidState(val result: List<ChatItem>) : BottleState()
    }

    /**
     * launchIn starts a new coroutine on every call and keeps no Job. Calling this twice therefore
     * runs two collections, and both push into setDataState.
     */
    fun getBottleData() {
        bottleRepository.getBottleData().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun getTakeBottle() {
        bottleRepository.getTakeBottle().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postThrowBottle(type: String, content: String, duration: String) {
        bottleRepository.postThrowBottle(type, content, duration).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postHelloBottle(id: String) {
        bottleRepository.postHelloBottle(id).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postDropBottle(id: String) {
        bottleRepository.postDropBottle(id).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * The repository takes the page as a string, so a page of 2 is passed as "2".
     */
    fun getMineBottleData(page:Int) {
        bottleRepository.getMineBottleData(page.toString()).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun getLookVideoData() {
        bottleRepository.getLookVideoData().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postLookVideoId(uuid: String) {
        bottleRepository.postLookVideoId(uuid).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * This is fire-and-forget: it emits no state, and any exception from addChat is not caught
     * here.
     */
    fun addChatItem(item: ChatItem) {
        viewModelScope.launch {
            bottleRepository.addChat(item)
        }
    }

    // 获取某人的聊天记录
    fun getChatsByUidAsFlow(uid: String) {
        // Every emitted list becomes a new ChatDataByUidState. A later call with another uid does
        // not cancel this collection, so states for both uids keep arriving.
        bottleRepository.getChatsByUidAsFlow(uid)
            .onEach { chats ->
                setDataState(BottleState.ChatDataByUidState(chats))
            }
            .launchIn(viewModelScope)
    }

    fun postBlockUser(id: String){
        bottleRepository.postBlockUser(id).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postUnblockUser(id: String){
        bottleRepository.postUnblockUser(id).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * As with the block and unblock calls, each emission goes to setDataState unchanged.
     */
    fun getBlockListData(){
        bottleRepository.getBlockListData().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }
}

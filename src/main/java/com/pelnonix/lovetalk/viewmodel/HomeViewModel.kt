/*
 * Exposes the home screen's requests to the UI by starting repository flows and pushing every
 * value they emit into the base class's data state through setDataState. Most methods follow one
 * path: call the repository, forward each emission, and launch the collection in viewModelScope so
 * it ends when the ViewModel is cleared. HomeState lists the wrapped result types an observer can
 * tell apart. Collect and uncollect are also offered as suspend calls and as a LiveData for
 * callers that want their own result instead of the shared state. Each call launches a new
 * collection, and repeated calls run side by side because nothing cancels an earlier one.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.AvatarCategoryData
import com.pelnonix.lovetalk.data.ChatData
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.data.CoupleAvatarData
import com.pelnonix.lovetalk.data.EmojiCategoryData
import com.pelnonix.lovetalk.data.EmojiData
import com.pelnonix.lovetalk.data.HomeData
import com.pelnonix.lovetalk.data.LoveStoryData
import com.pelnonix.lovetalk.data.PostLoveData
import com.pelnonix.lovetalk.data.SearchTipData
import com.pelnonix.lovetalk.data.SignedData
import com.pelnonix.lovetalk.data.SignsData
import com.pelnonix.lovetalk.data.WordData
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.repository.HomeRepository
import com.pelnonix.lovetalk.repository.MediaRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val mediaRepository: MediaRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {


    /**
     * Each case wraps one result type, so an observer can branch with a when over this sealed
     * class to learn which kind of data arrived.
     */
    sealed class HomeState : DataState {
        data class HomeDataState(val result: HomeData) : HomeState()
        data class LoveStoryDataState(val result: LoveStoryData) : HomeState()
        data class PostLoveDataState(val result: PostLoveData) : HomeState()
        data class SearchHotDataState(val result: SearchTipData) : HomeState()
        data class SearchHistoryDataState(val result: SearchTipData) : HomeState()
        /**
         * Carries only a success flag, with no list, unlike the two search states above it.
         */
        data class ClearSearchHistoryDataState(val result: Boolean) : HomeState()
        data class WordDataState(val result: WordData) : HomeState()
        data class SignDataState(val result: SignsData) : HomeState()
        data class SignedState(val result: SignedData) : HomeState()

        data class ChatDataState(val result: ChatData) : HomeState()
        data class EmojiCategoryDataState(val result: EmojiCategoryData) : HomeState()
        data class EmojiDataState(val result: EmojiData) : HomeState()
        data class AvatarCategoryDataState(val result: AvatarCategoryData) : HomeState()
        data class CoupleAvatarDataState(val result: CoupleAvatarData) : HomeState()
    }

    /**
     * Whatever the repository flow emits, including any loading or error values it produces,
     * reaches setDataState unchanged, so the order of states depends on the repository.
     */
    fun getHomeData() {
        homeRepository.getHome()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getHotSearch() {
        homeRepository.getHotSearch()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getHistorySearch() {
        homeRepository.getHistorySearch()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun clearHistorySearch() {
        homeRepository.clearHistorySearch()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * When uuid is not given, it defaults to an empty string and is passed on with keyword and
     * page as they are.
     */
    fun getWordsByKeyword(keyword: String, page: Int, uuid: String = "") {
        homeRepository.getWords(keyword, page, uuid)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getSignLog() {
        homeRepository.getSignLog()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * isDouble is handed to the repository unchanged, and the resulting state shows up in the
     * shared data state.
     */
    fun postSignIn(uuid: String, isDouble: Boolean) {
        homeRepository.postSign(uuid, isDouble)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getLoveStory() {
        homeRepository.getLoveStory()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun postLoveStoryLike(id: String, action: String) {
        homeRepository.postLoveStoryLike(id, action)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getChats() {
        homeRepository.getChats()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getEmojiCategory() {
        homeRepository.getEmojiCategory()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The page is sent as text, so page 2 becomes "2".
     */
    fun getEmojis(category: String, page: Int) {
        homeRepository.getEmojis(category, page.toString())
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getAvatarCategory() {
        homeRepository.getAvatarCategory()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getAvatars(category: String, page: Int) {
        homeRepository.getAvatars(category, page.toString())
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only the bean's id and its type's id go to the repository, and the rest of the bean is
     * ignored.
     */
    fun postCollect(collectPostBean: CollectPostBean) {
        homeRepository.postCollect(collectPostBean.id, collectPostBean.type.id)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun postUnCollect(collectPostBean: CollectPostBean) {
        homeRepository.postUnCollect(collectPostBean.id, collectPostBean.type.id)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * 收藏
     * suspend
     */
    suspend fun postCollectWithSuspend(collectPostBean: CollectPostBean) =
        homeRepository.postCollectWithSuspend(collectPostBean.id, collectPostBean.type.id)

    /**
     * 取消收藏
     * suspend
     */
    suspend fun postUnCollectWithSuspend(collectPostBean: CollectPostBean) =
        homeRepository.postUnCollectWithSuspend(collectPostBean.id, collectPostBean.type.id)

    /**
     * The isCollection flag picks the call: true collects and false uncollects. Because the
     * default is false, postCollectWithLiveData(bean) uncollects.
     */
    fun postCollectWithLiveData(collectPostBean: CollectPostBean,isCollection: Boolean = false): LiveData<Result<CodeBean>> {
        return liveData {
            // runCatching turns an exception from either suspend call into Result.failure, so the
            // observer gets a failed Result in place of an exception thrown out of the builder.
            val result = runCatching {
                if (isCollection) {
                    homeRepository.postCollectWithSuspend(collectPostBean.id, collectPostBean.type.id)
                }else {
                    homeRepository.postUnCollectWithSuspend(collectPostBean.id, collectPostBean.type.id)
                }
            }
            // One Result is emitted per returned LiveData, and nothing here writes to the shared
            // data state.
            emit(result)
        }
    }

    /**
     * Download states use the same setDataState as the home requests, so observers have to tell
     * them apart by the type of each state.
     */
    fun downloadData(fullUrl: String) {
        mediaRepository.downloadData(fullUrl)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }
}

/*
 * Gives the UI its user account operations: loading the profile and app start-up data, sending an
 * SMS code, logging in with it or with a code, uploading a picture, editing avatar, nickname,
 * birthday and gender, removing the user, posting feedback, and loading paged collection lists.
 * Each public method gets a Flow from the injected UserRepository, passes every emitted value to
 * setDataState, and collects it in viewModelScope. These methods return at once, and results
 * arrive later through that state path. The nested sealed MineState lists the result shapes.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.data.CollectData
import com.pelnonix.lovetalk.data.UploadBean
import com.pelnonix.lovetalk.data.UserBean
import com.pelnonix.lovetalk.repository.UserRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt builds this ViewModel and supplies both constructor dependencies, so screens get it from
 * the framework instead of calling the constructor.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {
    /**
     * 获取我的用户资料
     */
    fun loadUserInfo() {

        // The repository flow does nothing until launchIn starts it. Each call launches its own
        // collector, so calling twice runs two collections side by side, and their states may
        // interleave.
        userRepository.getUserInfo()
            .onEach {
                // Every emission is forwarded, not only the last one, so intermediate values reach
                // setDataState in the order this flow emits them.
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 初始化
     */
    fun loadAppInit() {

        userRepository.getIndexResponse()
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 发送手机验证码
     */
    fun sendSMS(mobile: String) {

        // The mobile string is not checked or normalised here. It goes to the repository exactly
        // as given.
        userRepository.sendSMS(mobile)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 手机登录
     */
    fun loginWithSMS(mobile: String, code: String) {

        // Mobile and code are forwarded unchanged. Calling sendSMS first is left to the caller,
        // because nothing here links the two calls.
        userRepository.loginWithSMS(mobile, code)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 微信登录
     */
    fun loginWithWX(code: String) {

        userRepository.loginWithWX(code)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 上传照片返回url
     */
    fun uploadPic(imageBytes: String) {

        userRepository.uploadPic(imageBytes)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 修改头像
     */
    fun modifyUserAvatar(url: String = "") {

        userRepository.modifyUserAvatar(url)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 修改昵称
     */
    fun modifyUserNick(nickname: String = "") {

        userRepository.modifyUserNick(nickname)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 修改生日
     */
    fun modifyUserBirthday(date: String) {

        userRepository.modifyUserBirthday(date)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 修改性别
     */
    fun modifyUserGender(gender: GenderType) {

        // The GenderType value is passed straight through. Any conversion for the request happens
        // beyond this class.
        userRepository.modifyUserGender(gender)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 注销用户
     */
    fun removeUser() {

        // Collection is tied to viewModelScope. If the ViewModel is cleared before the flow
        // finishes, the collector is cancelled and later states are not delivered.
        userRepository.removeUser()
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 发布反馈
     */
    fun postFeedback(
        type: Int,
        content: String,
        contact: String,
        images: String
    ) {

        // All four arguments are forwarded in the same order. The Int type is not range-checked
        // here.
        userRepository.postFeedback(type, content, contact, images)
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 获取收藏聊天列表
     */
    fun getCollectedChatData(page: Int) {

        // The page number is turned into a String before the request, so page 3 becomes "3". The
        // three collection methods that follow use the same conversion.
        userRepository.getCollectedChatData(page.toString())
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 获取收藏特效形象
     */
    fun getCollectedAvatarData(page: Int) {

        userRepository.getCollectedAvatarData(page.toString())
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 获取收藏视频表情
     */
    fun getCollectedEmojiData(page: Int) {

        userRepository.getCollectedEmojiData(page.toString())
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 获取收藏的视频
     */
    fun getCollectedVideoData(page: Int) {

        userRepository.getCollectedVideoData(page.toString())
            .onEach {
                setDataState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Because MineState is sealed, a when over it can match every variant exhaustively. Every
     * variant except UploadFailureState carries its value in result. UploadFailureState is a
     * single object with no payload, so it is matched by identity.
     */
    sealed class MineState : DataState {
        /**
         * 我的用户资料
         */
        data class MineDataState(val result: UserBean) : MineState()

        /**
         * 发送手机验证码是否成功
         */
        data class SendSMSState(val result: Boolean) : MineState()

        /**
         * 登录成功状态
         */
        data class LoginSuccessState(val result: UserBean) : MineState()

        /**
         * 上传照片成功
         */
        data class UploadPathState(val result: UploadBean) : MineState()

        /**
         * 上传照片失败
         */
        object UploadFailureState : MineState()

        /**
         * 修改头像成功
         */
        data class ModifyUserAvatarSuccessState(val result: String) : MineState()

        /**
         * 修改昵称成功
         */
        data class ModifyUserNickSuccessState(val result: String) : MineState()

        /**
         * 修改生日成功
         */
        data class ModifyUserBirthdaySuccessState(val result: String) : MineState()

        /**
         * 修改性别成功
         */
        data class ModifyUserGenderSuccessState(val result: GenderType) : MineState()

        /**
         * 注销用户成功
         */
        data class RemoveUserSuccessState(val result: String) : MineState()

        /**
         * 发布反馈成功
         */
        data class FeedbackSuccessState(val result: String) : MineState()

        /**
         * 我收藏的
         */
        data class CollectedDataState(val result: CollectData) : MineState()
    }
}

/*
 * Turns each UserApi call into a cold Flow of DataState for the user view model: nothing runs
 * until a collector subscribes, and each collection calls the API again. Each method calls one
 * UserApi function and converts the response with a toDataState variant, whose lambda builds the
 * matching MineState. It then emits that result and ends the flow with catchFlowOnIO. All methods
 * except getIndexResponse and getUserInfo emit LoadingState before the call, so their collectors
 * see two values in order.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.extension.toDataStateForReview
import com.pelnonix.lovetalk.core.extension.toDataStateWithPost
import com.pelnonix.lovetalk.core.extension.toDataStateWithoutLogin
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.viewmodel.UserViewModel.MineState
import com.pelnonix.lovetalk.web.api.UserApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own; the injected userApi is the only dependency, so separate flows do not
 * affect each other.
 */
class UserRepositoryImpl @Inject constructor(
    private val userApi: UserApi
) : UserRepository {
    /**
     * Uses toDataStateForReview and passes no mapper lambda, unlike every other method here.
     */
    override fun getIndexResponse(): Flow<DataState> = flow {
        userApi.getIndexResponse()
            .toDataStateForReview()
            .also { emit(it) }
    }.catchFlowOnIO()

    /**
     * Emits only the converted result, with no LoadingState first, so a collector gets exactly one
     * value.
     */
    override fun getUserInfo(): Flow<DataState> = flow {
        userApi.getUserInfo()
            .toDataState { MineState.MineDataState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun uploadPic(imageBytes: String): Flow<DataState> = flow {
        // Emitted before the request starts, so a collector can show progress while the call is
        // still running.
        emit(LoadingState)
        userApi.uploadPic(imageBytes)
            .toDataState { MineState.UploadPathState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun sendSMS(mobile: String): Flow<DataState> = flow {
        emit(LoadingState)
        // The success state always holds a constant true and does not depend on the response body.
        userApi.sendSMS(mobile)
            .toDataStateWithPost { MineState.SendSMSState(true) }
            .also { emit(it) }
    }.catchFlowOnIO()

    /**
     * Both login methods use toDataStateWithoutLogin and wrap the response in LoginSuccessState.
     */
    override fun loginWithSMS(mobile: String, code: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.loginWithSMS(mobile, code)
            .toDataStateWithoutLogin { MineState.LoginSuccessState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun loginWithWX(code: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.loginWithWX(code)
            .toDataStateWithoutLogin {
                MineState.LoginSuccessState(it)
            }.also { emit(it) }
    }.catchFlowOnIO()

    override fun modifyUserAvatar(avatar: String): Flow<DataState> = flow {
        emit(LoadingState)
        // Each modify method builds its success state from the value it sent, not from the
        // response. For example, modifyUserNick("Ann") reports ModifyUserNickSuccessState("Ann").
        userApi.modifyUserAvatar(avatar).toDataStateWithPost {
            MineState.ModifyUserAvatarSuccessState(avatar)
        }.also {
            emit(it)
        }
    }.catchFlowOnIO()

    override fun modifyUserNick(nickname: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.modifyUserNick(nickname).toDataStateWithPost {
            MineState.ModifyUserNickSuccessState(nickname)
        }.also {
            emit(it)
        }
    }.catchFlowOnIO()

    override fun modifyUserBirthday(date: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.modifyUserBirthday(date).toDataStateWithPost {
            MineState.ModifyUserBirthdaySuccessState(date)
        }.also {
            emit(it)
        }
    }.catchFlowOnIO()

    override fun modifyUserGender(gender: GenderType): Flow<DataState> = flow {
        emit(LoadingState)
        // The API receives gender.type, but the success state holds the whole GenderType.
        userApi.modifyUserGender(gender.type).toDataStateWithPost {
            MineState.ModifyUserGenderSuccessState(gender)
        }.also {
            emit(it)
        }
    }.catchFlowOnIO()

    override fun removeUser(): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.removeUser().toDataStateWithPost {
            MineState.RemoveUserSuccessState("")
        }.also {
            emit(it)
        }
    }.catchFlowOnIO()

    override fun postFeedback(type: Int, content: String, contact: String, images: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.postFeedback(type, content, contact, images)
            .toDataStateWithPost {
                MineState.FeedbackSuccessState("")
            }.also {
                emit(it)
            }
    }.catchFlowOnIO()

    /**
     * All four collected-data methods call the same endpoint and differ only in the category
     * string ("chat", "avatar", "emoji" or "video"). They all map to CollectedDataState, so the
     * emitted state does not show which category it holds.
     */
    override fun getCollectedChatData(page: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.getCollectedData("chat", page)
            .toDataState { MineState.CollectedDataState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun getCollectedAvatarData(page: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.getCollectedData("avatar", page)
            .toDataState { MineState.CollectedDataState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun getCollectedEmojiData(page: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.getCollectedData("emoji", page)
            .toDataState { MineState.CollectedDataState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()

    override fun getCollectedVideoData(page: String): Flow<DataState> = flow {
        emit(LoadingState)
        userApi.getCollectedData("video", page)
            .toDataState { MineState.CollectedDataState(it) }
            .also { emit(it) }
    }.catchFlowOnIO()
}

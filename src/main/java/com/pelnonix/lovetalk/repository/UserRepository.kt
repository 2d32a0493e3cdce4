package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.model.enums.GenderType
import kotlinx.coroutines.flow.Flow

/**
 * 用户功能
 * 详细接口功能请参考{@param UserApi}
 *
 */
interface UserRepository {

    //初始化(审核状态)
    fun getIndexResponse(): Flow<DataState>

    //获取用户资料
    fun getUserInfo(): Flow<DataState>

    //上传图片
    fun uploadPic(imageBytes: String): Flow<DataState>

    //发送验证码
    fun sendSMS(mobile: String): Flow<DataState>

    //手机验证码登录
    fun loginWithSMS(mobile: String, code: String): Flow<DataState>

    //微信登录
    fun loginWithWX(code: String): Flow<DataState>

    //修改头像
    fun modifyUserAvatar(avatar: String): Flow<DataState>

    //修改昵称
    fun modifyUserNick(nickname: String): Flow<DataState>

    //修改生日
    fun modifyUserBirthday(date: String): Flow<DataState>

    //修改性别
    fun modifyUserGender(gender: GenderType): Flow<DataState>

    //注销用户
    fun removeUser(): Flow<DataState>

    //意见反馈
    fun postFeedback(type: Int, content: String, contact: String, images: String): Flow<DataState>

    //收藏的聊天话术
    fun getCollectedChatData(page: String): Flow<DataState>

    //收藏的头像
    fun getCollectedAvatarData(page: String): Flow<DataState>

    //收藏的表情包
    fun getCollectedEmojiData(page: String): Flow<DataState>

    //收藏的视频
    fun getCollectedVideoData(page: String): Flow<DataState>
}

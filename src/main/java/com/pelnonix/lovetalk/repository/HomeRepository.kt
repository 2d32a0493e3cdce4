package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.CodeBean
import kotlinx.coroutines.flow.Flow

/**
 * 首页功能
 * 详细接口功能请参考{@param HomeApi}
 *
 */
interface HomeRepository {

    //获取话术库分类数据
    fun getWords(keyword: String, page: Int, uuid: String): Flow<DataState>

    //获取热搜榜
    fun getHotSearch(): Flow<DataState>

    //获取历史搜索
    fun getHistorySearch(): Flow<DataState>

    //清除历史搜索
    fun clearHistorySearch(): Flow<DataState>

    //获取首页数据
    fun getHome(): Flow<DataState>

    //获取头像库分类
    fun getAvatarCategory(): Flow<DataState>

    //获取头像库列表
    fun getAvatars(category: String, page: String): Flow<DataState>

    //获取爱情表情包分类
    fun getEmojiCategory(): Flow<DataState>

    //获取爱情表情包列表
    fun getEmojis(category: String, page: String): Flow<DataState>

    //添加喜欢
    fun postCollect(id: String, type: String): Flow<DataState>

    //取消喜欢
    fun postUnCollect(id: String, type: String): Flow<DataState>

    //添加喜欢
    suspend fun postCollectWithSuspend(id: String, type: String): CodeBean

    //取消喜欢
    suspend fun postUnCollectWithSuspend(id: String, type: String): CodeBean

    //聊天助手
    fun getChats(): Flow<DataState>

    //获取签到日记
    fun getSignLog(): Flow<DataState>

    //签到
    fun postSign(uuid: String, isDouble: Boolean): Flow<DataState>

    //获取爱情故事
    fun getLoveStory(): Flow<DataState>

    //爱情故事点赞
    fun postLoveStoryLike(
        id: String,
        action: String
    ): Flow<DataState>

}

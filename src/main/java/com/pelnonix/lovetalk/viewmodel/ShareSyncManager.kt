/*
 * Holds app-wide LiveData signals in one singleton, so every screen that injects it observes the
 * same instances. One screen sets a value after an action finishes, and other screens react to it.
 * Each init method posts the default value back so a handled signal is not acted on again. Because
 * postValue is asynchronous and can be called from any thread, a reset only takes effect once the
 * main thread runs it.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelnonix.lovetalk.core.model.enums.AgreementStatus
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.ui.login.LoginStatus

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 该类用于同步多个界面中的数据
 * 在Hilt依赖注入，提供单例注入
 */
@Singleton
class ShareSyncManager @Inject constructor(
    val sp: SharedPrefService,
) {
    /**
     * 一些功能实现完成之后调用的回调
     */
    //我的想法更新
    val syncMine = MutableLiveData(false)

    //我的瓶子更新
    val syncBottle = MutableLiveData(false)

    //情话更新数据
    val syncWords = MutableLiveData(false)

    //金币同步
    val syncGoldCallback = MutableLiveData(false)

    //启动App查看条约
    val agreementStatusOpenApp = MutableLiveData<AgreementStatus>(AgreementStatus.Default)

    //登录回调
    val loginCallback = MutableLiveData<LoginStatus>(LoginStatus.Default)

    val throwCallback = MutableLiveData(false)
    val sayHelloCallback = MutableLiveData(false)
    /**
     * -1 is the starting value used when no video index is pending.
     */
    val collectVideoIndexCallback = MutableLiveData(-1)
    /**
     * Holds a pair of ints, with both set to -1 when nothing is pending.
     */
    val likeVideoIndexCallback = MutableLiveData(-1 to -1)
    val blockCallback = MutableLiveData(false)

    /**
     * Posts rather than sets, so a value read right after this call may still be the old one.
     */
    fun initSyncGoldCallback() {
        syncGoldCallback.postValue(false)
    }

    fun initLoginCallback() {
        loginCallback.postValue(LoginStatus.Default)
    }

    fun initThrowCallback() {
        throwCallback.postValue(false)
    }

    fun initSayHelloCallback() {
        sayHelloCallback.postValue(false)
    }

    fun initCollectVideoIndexCallback() {
        collectVideoIndexCallback.postValue(-1)
    }

    fun initLikeVideoIndexCallback() {
        likeVideoIndexCallback.postValue(-1 to -1)
    }

    fun initBlockCallback() {
        blockCallback.postValue(false)
    }

}

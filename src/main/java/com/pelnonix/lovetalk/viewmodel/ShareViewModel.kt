/*
 * Keeps app-wide LiveData flags that screens use to signal each other, relying on the singleton
 * ShareViewModel provider so all sites hold one instance. Each field starts at a neutral value,
 * and the matching init method posts that value back after a signal has been handled, since
 * LiveData replays its last value to any new observer.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelnonix.lovetalk.core.model.enums.AgreementStatus
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.ui.login.LoginStatus
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(
    val sp: SharedPrefService,
) : ViewModel() {
    val syncMine: MutableLiveData<Boolean> = MutableLiveData(false)
    val syncGoldCallback: MutableLiveData<Boolean> = MutableLiveData(false)
    val agreementStatusOpenApp: MutableLiveData<AgreementStatus> = MutableLiveData(AgreementStatus.Default)
    val loginCallback: MutableLiveData<LoginStatus> = MutableLiveData(LoginStatus.Default)
    val throwCallback: MutableLiveData<Boolean> = MutableLiveData(false)
    val sayHelloCallback: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * -1 is the idle value that initCollectVideoIndexCallback restores.
     */
    val collectVideoIndexCallback: MutableLiveData<Int> = MutableLiveData(-1)
    val likeVideoIndexCallback: MutableLiveData<Pair<Int, Int>> = MutableLiveData(Pair(-1,-1))
    val blockCallback: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * postValue is queued to the main thread, so reading value right after a reset can still
     * return the old signal.
     */
    fun initSyncGoldCallback() { syncGoldCallback.postValue(false) }
    fun initLoginCallback() { loginCallback.postValue(LoginStatus.Default) }
    fun initThrowCallback() { throwCallback.postValue(false) }
    fun initSayHelloCallback() { sayHelloCallback.postValue(false) }
    fun initCollectVideoIndexCallback() { collectVideoIndexCallback.postValue(-1) }
    fun initLikeVideoIndexCallback() { likeVideoIndexCallback.postValue(Pair(-1,-1)) }
    fun initBlockCallback() { blockCallback.postValue(false) }
}

/*
 * Base fragment that hands feature screens an injected ShareSyncManager and SharedPrefService, as
 * the activity base also does. It exposes a shareViewModel alias and writes a debug log line each
 * time its view is created.
 */
package com.pelnonix.lovetalk.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelnonix.lovetalk.core.base.BaseFragment
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
abstract class BaseFeatureFragment(@LayoutRes contentLayoutId: Int) : Hilt_BaseFeatureFragment(contentLayoutId) {
    @Inject
    lateinit var shareSyncManager: ShareSyncManager

    @Inject
    lateinit var sp: SharedPrefService

    // The name some screens read shareSyncManager under.
    val shareViewModel get() = shareSyncManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base fragment finishes its own view setup before logging.
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "OnViewCreated")
    }
}

package com.pelnonix.lovetalk.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects sp and shareSyncManager during attach, so they are usable from onViewCreated on,
 * not in the constructor.
 */
@AndroidEntryPoint
abstract class BaseFeatureFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    @Inject
    lateinit var shareSyncManager: ShareSyncManager

    @Inject
    lateinit var sp: SharedPrefService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "OnViewCreated")
    }
}

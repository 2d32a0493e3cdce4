/*
 * Fragment base that runs observeDataState and then initView from onViewCreated, so observers are
 * attached before view setup. The progress-bar helpers forward to the host only if it is a
 * BaseActivity; otherwise they do nothing.
 */
package com.pelnonix.lovetalk.core.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    val TAG: String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataState()
        initView()
    }

    protected open fun initView() {}

    protected open fun observeDataState() {}

    fun startProgressBar() {
        (activity as? BaseActivity)?.startProgressBar()
    }

    fun stopProgressBar() {
        (activity as? BaseActivity)?.stopProgressBar()
    }

}

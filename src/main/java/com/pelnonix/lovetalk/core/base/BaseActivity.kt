/*
 * An abstract activity that puts every screen inside one shared base layout with an optional
 * header, loading indicators and a permission flow. onCreate locks phones to portrait unless the
 * activity is transparent, then sets up the system bars. It points the view stub at the subclass's
 * layout, installs the base root and configures the header from baseProperties. Last, it calls the
 * observeDataState and initView hooks, in that order. Subclasses reach their own content through
 * viewParent. Permission requests come back through onRequestPermissionsResult, which maps the
 * request code to a PermissionType and either calls onPermissionsGrantedCallback or shows that
 * type's denied message.
 */
package com.pelnonix.lovetalk.core.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.jaeger.library.StatusBarUtil
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.checkSelfPermissionCompat
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.isActivityTransparent
import com.pelnonix.lovetalk.core.extension.requestPermissionsCompat
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.shouldShowRequestPermissionRationaleCompat
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.showSnackbar
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.extension.PermissionType
import com.pelnonix.lovetalk.databinding.ActivityBaseBinding
import java.lang.ref.WeakReference

@SuppressLint("NonConstantResourceId")
abstract class BaseActivity : AppCompatActivity() {

    abstract val baseProperties: BaseProperties

    private val baseViewBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * The stub's layoutResource is assigned in onCreate, so this must not be read before then.
     * Lazy matters because a ViewStub can be inflated only once and then leaves the hierarchy; the
     * inflated content view is cached for every later access.
     */
    protected val viewParent by lazy {
        baseViewBinding.viewStub.inflate()
    }

    /**
     * Holds the onCreate bundle so initView and observeDataState can restore state without their
     * own parameter.
     */
    protected var savedState: Bundle? = null
    /**
     * Return true to consume the back press; onBackPressed calls the default behaviour only when
     * this returns false.
     */
    open fun handleBack(): Boolean {
        return false
    }

    val TAG = javaClass.simpleName

    private val weak by lazy { WeakReference(this@BaseActivity) }

    /**
     * Resolved once on first access, so later reads return that cached result rather than calling
     * weak.get() again.
     */
    val weakContext by lazy { weak.get() }

    // Screen size class of large or above is treated as a tablet
    val isPad: Boolean
        get() = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only devices below the large screen size class are locked, and only when the activity is
        // not transparent.
        if (!isPad && !isActivityTransparent()) {
            @Suppress("SourceLockedOrientationActivity")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs before setContentView, so the window flags are already set when the base layout is
        // attached.
        setUpSystemUiVisibility()
        savedState = savedInstanceState
        // Must be set before anything inflates the stub, because the stub inflates whatever layout
        // it holds at that moment.
        baseViewBinding.viewStub.layoutResource = baseProperties.layoutResource
        setContentView(baseViewBinding.root)
        initHeaderView()
        StatusBarUtil.setTranslucentForImageView(this, 50, null)
        // Observers are registered before initView, so views set up there can already receive the
        // first emitted state.
        observeDataState()
        initView()
    }

    protected open fun initView() {

    }

    protected open fun observeDataState() {

    }

    protected open fun setUpSystemUiVisibility() {
        // On API 30 and up, the same flag is passed as both value and mask, which turns on dark
        // status bar icons without touching other appearance bits. The navigation bar is hidden
        // and reappears only briefly when the user swipes.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            window.decorView.windowInsetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
        } else {
            // Only this branch turns off decor fitting, so content draws behind the system bars on
            // older APIs.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(
                window, window.decorView
            ).apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    private fun initHeaderView() {
        with(baseViewBinding) {
            baseProperties.viewRootBackgroundRes?.let { viewRoot.setBackgroundResource(it) }
            // The flags are nullable, so comparing with == true treats null the same as false and
            // hides the header.
            if (baseProperties.hasHeaderRoot == true) {
                headerRoot.show()
                viewStatusBar.adaptStatusBarHeight()
                baseProperties.headerBackgroundRes?.let { headerRoot.setBackgroundResource(it) }
                if (baseProperties.hasHeader == true) {
                    viewHeader.show()
                    // The title is a string resource id read with getText; setHeaderTitle later
                    // replaces it with plain text.
                    baseProperties.headerTitle?.let {
                        headerTitle.text = getText(it)
                        headerTitle.show()
                    }

                    baseProperties.headerTitleColor?.let {
                        headerTitle.setTextColor(ContextCompat.getColor(this@BaseActivity, it))
                    }

                    if (baseProperties.hasBack == true) {
                        baseProperties.backDrawableRes?.let { headerBack.setImageResource(it) }
                        headerBack.show()
                        headerBack.setOnSingleClickListener(listener = ::onHeaderBackClick)
                    }

                    // The click listener is attached even when actionText is null, but the action
                    // view is shown only when text exists.
                    if (baseProperties.hasAction == true) {
                        baseProperties.actionText?.let {
                            headerAction.setText(it)
                            headerAction.show()
                        }
                        headerAction.setOnSingleClickListener(listener = ::onHeaderActionClick)
                    }
                } else {
                    viewHeader.hide()
                }
            } else {
                headerRoot.hide()
            }
        }
    }

    open fun onHeaderBackClick(view: View) {

    }

    open fun onHeaderActionClick(view: View) {

    }

    fun startProgressBar() {
        baseViewBinding.pbLoading.show()
    }

    fun stopProgressBar() {
        baseViewBinding.pbLoading.hide()
    }

    fun startLoadAdAgain() {
        baseViewBinding.loadAdAgain.show()
    }

    fun stopLoadAdAgain() {
        baseViewBinding.loadAdAgain.hide()
    }

    /**
     * Does nothing unless hasHeader is true. A null title hides the title view and a non-null
     * title shows it.
     */
    fun setHeaderTitle(title: String?) {
        if (baseProperties.hasHeader == true) {
            title?.let {
                baseViewBinding.headerTitle.text = title
                baseViewBinding.headerTitle.show()
            } ?: run {
                baseViewBinding.headerTitle.hide()
            }
        }
    }

    fun setHeaderAction(action: String?) {
        if (baseProperties.hasHeader == true) {
            action?.let {
                baseViewBinding.headerAction.text = action
                baseViewBinding.headerAction.show()
            } ?: run {
                baseViewBinding.headerAction.hide()
            }
        }
    }

    fun hideHeaderBack() {
        if (baseProperties.hasHeader == true) {
            baseViewBinding.headerBack.hide()
        }
    }

    override fun onBackPressed() {
        if (!handleBack()) {
            super.onBackPressed()
        }
    }

    open fun onPermissionsGrantedCallback(permission: PermissionType) {

    }

    private fun showPermissionPreview(permission: PermissionType) {
        // Matches the constant against the check result. For example, if checkSelfPermissionCompat
        // returns PERMISSION_GRANTED the callback fires at once; any other value starts
        // requestPermission.
        when (PackageManager.PERMISSION_GRANTED) {
            checkSelfPermissionCompat(permission.name) -> {
                //权限已全部允许，回调
                onPermissionsGrantedCallback(permission)
            }
            else -> {
                //申请权限
                requestPermission(permission)
            }
        }
    }

    protected fun requestPermission(permission: PermissionType) {
        // When a rationale is due, an indefinite snackbar shows permission.content, and the
        // request is sent only after the user taps OK.
        if (shouldShowRequestPermissionRationaleCompat(permission.name)) {
            baseViewBinding.viewRoot.showSnackbar(
                permission.content, Snackbar.LENGTH_INDEFINITE, R.string.ok
            ) {
                requestPermissionsCompat(arrayOf(permission.name), permission.requestCode)
            }
        } else {
            requestPermissionsCompat(arrayOf(permission.name), permission.requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code sent in requestPermission is mapped back to its PermissionType here.
        val permissionType = PermissionType.fromCode(requestCode)
        // A grant counts only when there is exactly one result and it is granted. An empty array,
        // or a denial, shows the type's denied snackbar instead.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGrantedCallback(permissionType)
        } else {
            baseViewBinding.viewRoot.showSnackbar(
                permissionType.denied, Snackbar.LENGTH_SHORT
            )
        }

    }

    /**
     * Checks every entry against the base context; an empty array gives true because all() holds
     * vacuously.
     */
    private fun allPermissionsGranted(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }


}

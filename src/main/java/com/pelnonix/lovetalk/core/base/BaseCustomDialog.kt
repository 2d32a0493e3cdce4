/*
 * Shows a styled dialog assembled from an optional title, body and up to two buttons.
 * OffPaperDialogBuilder only stores values, and build() passes the builder to BaseCustomDialog.
 * Its init block then reads those values, fills the inflated views, sets up the window and shows
 * the dialog right away. Callers never call a show method: creating the object is what displays
 * it.
 */
package com.pelnonix.lovetalk.core.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.pelnonix.lovetalk.databinding.DialogBaseBinding

class BaseCustomDialog(private val context: Context, private val builder: OffPaperDialogBuilder) {

    class OffPaperDialogBuilder(private val context: Context) {
        internal var title: String? = null
        internal var body: String? = null
        internal var buttonPrimaryText: String? = null
        internal var buttonSecondaryText: String? = null
        internal var onClickPrimary: (() -> Unit)? = null
        internal var onClickSecondary: (() -> Unit)? = null
        /**
         * Defaults to false, so back presses and outside taps do not close the dialog unless
         * setCancelable(true) is called.
         */
        internal var cancelable = false

        fun setTitle(value: String): OffPaperDialogBuilder {
            title = value
            return this
        }

        fun setBody(value: String): OffPaperDialogBuilder {
            body = value
            return this
        }

        fun setButtonPrimaryText(value: String): OffPaperDialogBuilder {
            buttonPrimaryText = value
            return this
        }

        fun setButtonSecondaryText(value: String): OffPaperDialogBuilder {
            buttonSecondaryText = value
            return this
        }

        fun setOnClickPrimary(value: () -> Unit): OffPaperDialogBuilder {
            onClickPrimary = value
            return this
        }

        fun setOnClickSecondary(value: () -> Unit): OffPaperDialogBuilder {
            onClickSecondary = value
            return this
        }

        fun setCancelable(value: Boolean): OffPaperDialogBuilder {
            cancelable = value
            return this
        }

        /**
         * Each call creates and immediately shows a new dialog, because BaseCustomDialog's init
         * ends with show().
         */
        fun build(): BaseCustomDialog {
            return BaseCustomDialog(context, this)
        }
    }

    /**
     * The setCancelable(false) here is always overwritten in init by the builder's cancelable
     * value.
     */
    private val dialog by lazy { Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE); setCancelable(false) } }
    /**
     * Inflated with no parent view, and first touched in init, so it is created during
     * construction.
     */
    val binding: DialogBaseBinding by lazy {
        DialogBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        dialog.setCancelable(builder.cancelable)
        // A null title sets the view to GONE, so it takes no space. The let block returns Unit,
        // not null, so run only executes when the title is null.
        builder.title?.let { binding.title.text = it; binding.title.visibility = View.VISIBLE } ?: run {
            binding.title.visibility = View.GONE
        }
        builder.body?.let { binding.body.text = it; binding.body.visibility = View.VISIBLE } ?: run {
            binding.body.visibility = View.GONE
        }
        builder.buttonPrimaryText?.let {
            binding.btnPrimary.text = it
            binding.btnPrimary.visibility = View.VISIBLE
            // dismiss() runs before the callback, so the dialog closes whatever the callback does.
            // With no callback set, the button just closes the dialog.
            binding.btnPrimary.setOnClickListener {
                dialog.dismiss()
                builder.onClickPrimary?.invoke()
            }
        } ?: run {
            // With no text the button stays hidden, so a callback set through setOnClickPrimary is
            // never invoked.
            binding.btnPrimary.visibility = View.GONE
        }
        builder.buttonSecondaryText?.let {
            binding.btnSecondary.text = it
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.setOnClickListener {
                dialog.dismiss()
                builder.onClickSecondary?.invoke()
            }
        } ?: run {
            binding.btnSecondary.visibility = View.GONE
        }
        // Set after every view is configured, so the content is complete when it is attached.
        dialog.setContentView(binding.root)
        // A transparent window background means only the layout's own drawing shows, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        // Full-width, content-height window, applied after setContentView.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}

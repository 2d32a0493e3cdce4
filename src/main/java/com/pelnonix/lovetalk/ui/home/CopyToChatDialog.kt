/*
 * Builds a full-screen dialog with a translucent backdrop and three buttons: close, Weixin and QQ.
 * newInstance creates it, stores the optional Callback and sets the window flags. onCreate then
 * sets the content and wires the buttons. The two app buttons notify the callback first and then
 * dismiss, so without a callback they only dismiss.
 */
package com.pelnonix.lovetalk.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.databinding.DialogCopyToChatBinding

class CopyToChatDialog(context: Context) : Dialog(context) {
    /**
     * Public so callers can reach the views; it is first built when onCreate sets the content.
     */
    val binding by lazy {
        DialogCopyToChatBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    /**
     * Set only by newInstance.
     */
    private var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        window?.setBackgroundDrawableResource(R.color.translucent)
        window?.setGravity(Gravity.CENTER)
        // Filling the screen lets the translucent background cover everything behind the dialog.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnWeixin.setOnClickListener {
            callback?.onOpenWeixin()
            dismiss()
        }
        binding.btnQQ.setOnClickListener {
            callback?.onOpenQQ()
            dismiss()
        }
    }

    interface Callback {
        fun onOpenWeixin()
        fun onOpenQQ()
    }

    companion object {
        fun newInstance(context: Context, callback: Callback? = null): CopyToChatDialog {
            val dialog = CopyToChatDialog(context)
            dialog.callback = callback
            // Must be called before content is added, which newInstance guarantees because
            // setContentView runs later in onCreate.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press or an outside tap dismisses it without calling the callback.
            dialog.setCancelable(true)
            return dialog
        }
    }
}

/*
 * Provides showSnackbar overloads that resolve string resource ids through the view's context and
 * then all call the last overload. That overload builds the Snackbar on this view and shows it,
 * adding an action button only when an action label is given.
 */
package com.pelnonix.lovetalk.core.extension

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(msgId: Int, length: Int) {
    showSnackbar(context.getString(msgId), length)
}

fun View.showSnackbar(msg: String, length: Int) {
    showSnackbar(msg, length, null, null)
}

fun View.showSnackbar(
    msgId: Int, length: Int, actionMessageId: Int, action: (View) -> Unit
) {
    showSnackbar(context.getString(msgId), length, context.getString(actionMessageId), action)
}

fun View.showSnackbar(
    msg: String, length: Int, actionMessageId: Int, action: (View) -> Unit
) {
    showSnackbar(msg, length, context.getString(actionMessageId), action)
}

fun View.showSnackbar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: ((View) -> Unit)? = null
) {
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            // The action receives the view the snackbar was made on, not the action button.
            action?.invoke(this)
        }.show()
    } else {
        snackbar.show()
    }
}

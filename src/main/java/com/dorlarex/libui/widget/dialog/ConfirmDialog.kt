package com.dorlarex.libui.widget.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks the user to confirm; onConfirm runs only for the confirm button.
 */
class ConfirmDialog(activity: Activity, title: String, message: String, onConfirm: () -> Unit) :
    AlertDialog(activity) {

    init {
        setTitle(title)
        setMessage(message)
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> onConfirm() }
        // AlertDialog buttons close the dialog anyway, so cancelling runs nothing else.
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> dismiss() }
    }
}

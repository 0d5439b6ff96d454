package com.dorlarex.libui.widget.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Tells why a permission is asked for while the system's permission prompt is up.
 */
class PermissionRationaleDialog(activity: Activity, title: String, message: String) : AlertDialog(activity) {

    /**
     * It has no buttons, so it closes only when dismissed or cancelled by the caller.
     */
    init {
        setTitle(title)
        setMessage(message)
    }
}

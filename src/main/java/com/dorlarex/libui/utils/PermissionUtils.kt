package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * True when any of the permissions is not granted yet.
     */
    fun needsPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    /**
     * A permission can be requested only when the app's manifest declares it.
     */
    fun canRequestPermission(context: Context, permission: String): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        // requestedPermissions is null when the manifest declares none, which gives false. With no
        // permissions given, needsPermissions is also false.
        return info.requestedPermissions?.contains(permission) == true
    }
}

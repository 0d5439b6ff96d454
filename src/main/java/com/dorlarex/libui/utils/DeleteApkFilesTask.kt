package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

internal class DeleteApkFilesTask(
    private val apkFiles: List<ApkFile>,
    private val helper: WeiXinCleanHelper,
    private val onComplete: () -> Unit
) {
    /**
     * 删除APK文件（使用MediaStore）
     */
    suspend fun run() {
        // An empty list returns at once, so no toast is shown and onComplete is never called.
        if (apkFiles.isEmpty()) return

        val contentResolver = helper.activity.contentResolver
        val results = apkFiles.map { apk ->
            val where = "_data = ?"
            val whereArgs = arrayOf(apk.path)
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }
            val rowsDeleted = contentResolver.delete(collection, where, whereArgs)
            rowsDeleted > 0
        }

        // The toast must be posted to the UI thread because run() is a suspend function. It shows
        // only when every file's row was deleted.
        helper.activity.runOnUiThread {
            if (results.all { it }) showDeleteToast(helper)
        }

        // This runs on the calling thread, so it can fire before the toast appears.
        onComplete()
    }

    /**
     * 显示删除成功提示
     */
    private fun showDeleteToast(helper: WeiXinCleanHelper) {
        Toast.makeText(helper.activity, "删除成功", Toast.LENGTH_LONG).show()
    }
}

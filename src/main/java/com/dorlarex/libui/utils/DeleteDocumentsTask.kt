/*
 * Deletes documents through MediaStore by matching each path against the _data column of the
 * external files collection, then on the UI thread shows a toast when every deletion succeeded and
 * calls onComplete either way.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

internal class DeleteDocumentsTask(
    private val documents: List<WeiXinCleanHelper.WeiXinDocument>,
    private val helper: WeiXinCleanHelper,
    private val onComplete: () -> Unit
) {
    /**
     * 删除文档（使用MediaStore）
     */
    suspend fun run() {
        // An empty list returns at once, so onComplete is never called.
        if (documents.isEmpty()) return

        val contentResolver = helper.activity.contentResolver
        val results = documents.map { doc ->
            val where = "_data = ?"
            val whereArgs = arrayOf(doc.path)
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }
            val rowsDeleted = contentResolver.delete(collection, where, whereArgs)
            // One or more matched rows counts as success; a path with no MediaStore row gives 0
            // and false, so no toast.
            rowsDeleted > 0
        }

        // Unlike the APK task, onComplete runs on the UI thread, after the toast, which shows only
        // when every document's row was deleted.
        helper.activity.runOnUiThread {
            if (results.all { it }) showDeleteToastAndNotify(helper, onComplete) else onComplete()
        }
    }

    /**
     * 显示删除成功提示并通知完成
     */
    private fun showDeleteToastAndNotify(helper: WeiXinCleanHelper, onComplete: () -> Unit) {
        Toast.makeText(helper.activity, "删除成功", Toast.LENGTH_LONG).show()
        onComplete()
    }
}

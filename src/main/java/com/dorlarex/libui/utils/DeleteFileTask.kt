/*
 * Deletes the MediaStore row in the given collection whose _data column equals path, returning
 * true when at least one row was removed.
 */
package com.dorlarex.libui.utils

import android.content.ContentResolver
import android.net.Uri

internal class DeleteFileTask(
    private val path: String,
    private val contentResolver: ContentResolver,
    private val collection: Uri
) {
    suspend fun run(): Boolean {
        val where = "_data = ?"
        val whereArgs = arrayOf(path)
        val rowsDeleted = contentResolver.delete(collection, where, whereArgs)
        return rowsDeleted > 0
    }
}

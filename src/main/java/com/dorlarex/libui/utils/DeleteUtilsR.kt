/*
 * The three public methods differ only in the MediaStore collection they pass to delete. It
 * launches a coroutine in the activity's lifecycleScope, runs a DeleteFileTask for each path in
 * turn on the IO dispatcher, and invokes callback after every task has returned, with no report of
 * which deletions succeeded.
 */
package com.dorlarex.libui.utils

import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes media files by path from their type's MediaStore collection, off the UI thread, then
 * calls back on the UI thread.
 */
class DeleteUtilsR(private val activity: FragmentActivity) {

    fun deleteImages(paths: List<String>, callback: () -> Unit) =
        delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths, callback)

    fun deleteVideos(paths: List<String>, callback: () -> Unit) =
        delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, paths, callback)

    fun deleteAudios(paths: List<String>, callback: () -> Unit) =
        delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, paths, callback)

    private fun delete(collection: Uri, paths: List<String>, callback: () -> Unit) {
        // Destroying the activity cancels this scope, and callback is then not invoked.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                paths.forEach { DeleteFileTask(it, activity.contentResolver, collection).run() }
            }
            callback()
        }
    }
}

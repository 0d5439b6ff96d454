/*
 * Builds lists of image, video, audio and download-folder files from MediaStore through the
 * activity's content resolver. Each public suspend function switches to the IO dispatcher, picks a
 * collection and an optional LIKE filter on the DATA path column, and hands them to query, which
 * walks the cursor newest-modified first and maps each row with the caller's lambda. The folder
 * paths are recomputed from external storage on every read, and one projection serves all queries,
 * so every row mapper can read the same six columns.
 */
package com.dorlarex.libui.utils

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists WeChat's files through MediaStore. WeChat keeps received pictures and videos under
 * Pictures/WeiXin/ and received files under Download/WeiXin/ of external storage.
 */
class WeiXinCleanHelper(val activity: FragmentActivity) {

    private val root: String get() = Environment.getExternalStorageDirectory().absolutePath

    private val weiXinPictures: String get() = "$root/${Environment.DIRECTORY_PICTURES}/WeiXin"

    private val weiXinDownload: String get() = "$root/${Environment.DIRECTORY_DOWNLOADS}/WeiXin"

    /**
     * Every query asks for exactly these columns; a mapper reading any other column would throw
     * from getColumnIndexOrThrow.
     */
    private val projection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.MediaColumns.SIZE
    )

    private val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

    private fun <T> query(uri: Uri, selection: String?, args: Array<String>?, row: (Cursor) -> T): List<T> {
        val items = mutableListOf<T>()
        // No provider, or a failed query, gives an empty list.
        activity.contentResolver.query(uri, projection, selection, args, sortOrder)?.use {
            // use closes the cursor even when a row mapper throws.
            while (it.moveToNext()) items.add(row(it))
        }
        return items
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the cursor.
     */
    private fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))

    private fun Cursor.string(column: String) = getString(getColumnIndexOrThrow(column))

    /**
     * Images, or videos with isVideo; with findRootFolder only those under WeChat's pictures
     * folder, without it all of them.
     */
    suspend fun getWeiXinMedia(
        isVideo: Boolean = false,
        findRootFolder: Boolean = true
    ): List<DeepCleanHelper.MediaFile> = withContext(Dispatchers.IO) {
        val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The pattern "$weiXinPictures/%" matches any path below that folder at any depth, e.g.
        // .../Pictures/WeiXin/a.jpg and .../Pictures/WeiXin/sub/b.jpg; without findRootFolder the
        // whole collection is read.
        val selection = if (findRootFolder) "${MediaStore.MediaColumns.DATA} LIKE ?" else null
        val args = if (findRootFolder) arrayOf("$weiXinPictures/%") else null
        query(collection, selection, args) {
            val id = it.long(MediaStore.MediaColumns._ID)
            val size = it.long(MediaStore.MediaColumns.SIZE)
            // MEDIA_TYPE is read as a string, the size is kept both raw and formatted by
            // FileSizeFormatter, and the content URI is the queried collection with the row id
            // appended.
            DeepCleanHelper.MediaFile(
                id,
                it.string(MediaStore.MediaColumns.DATA),
                it.string(MediaStore.MediaColumns.DISPLAY_NAME),
                it.long(MediaStore.MediaColumns.DATE_MODIFIED),
                it.string(MediaStore.Files.FileColumns.MEDIA_TYPE),
                FileSizeFormatter.format(size),
                size,
                null,
                ContentUris.withAppendedId(collection, id)
            )
        }
    }

    /**
     * All audio files on external storage.
     */
    suspend fun getAudioFiles(): List<DeepCleanHelper.AudioFile> = withContext(Dispatchers.IO) {
        query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null) {
            DeepCleanHelper.AudioFile(
                it.long(MediaStore.MediaColumns._ID),
                it.string(MediaStore.MediaColumns.DISPLAY_NAME),
                it.string(MediaStore.MediaColumns.DATA),
                it.long(MediaStore.MediaColumns.DATE_MODIFIED),
                it.string(MediaStore.Files.FileColumns.MEDIA_TYPE),
                it.long(MediaStore.MediaColumns.SIZE)
            )
        }
    }

    /**
     * The files in WeChat's download folder: only the folder itself, or its child folders too
     * with findChildFolder.
     */
    suspend fun getWeiXinFiles(findChildFolder: Boolean = false): List<WeiXinDocument> =
        withContext(Dispatchers.IO) {
            val data = MediaStore.MediaColumns.DATA
            // Without findChildFolder, the NOT LIKE pattern drops any path with another slash past
            // the folder, so .../Download/WeiXin/doc.pdf is kept and
            // .../Download/WeiXin/sub/x.docx is not.
            val selection = if (findChildFolder) "$data LIKE ?" else "$data LIKE ? AND $data NOT LIKE ?"
            val args = if (findChildFolder) arrayOf("$weiXinDownload/%")
            else arrayOf("$weiXinDownload/%", "$weiXinDownload/%/%")
            // The Files collection spans all media types, so documents and other non-media files
            // under the folder are included.
            query(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), selection, args) {
                WeiXinDocument(
                    it.long(MediaStore.MediaColumns._ID),
                    it.string(MediaStore.MediaColumns.DISPLAY_NAME),
                    it.string(data),
                    it.long(MediaStore.MediaColumns.DATE_MODIFIED),
                    it.long(MediaStore.MediaColumns.SIZE)
                )
            }
        }

    data class WeiXinDocument(
        val id: Long,
        val name: String,
        val path: String,
        val dateModified: Long,
        val size: Long
    )
}

/*
 * Wraps a FragmentActivity to request storage read/write permissions, list image, video and audio
 * entries from MediaStore, delete them, and list user-installed apps with their size and install
 * date. Callers set a fetch type and the matching listener, then call requestReadWritePermission.
 * If permission is already granted the list is fetched at once; otherwise the launcher's result
 * callback fetches it after a grant. Queries run on Dispatchers.IO inside activity.lifecycleScope,
 * and listeners are called back on the main thread. Denials are counted in memory and persisted
 * under "read_permissions_frequency", so after two refusals the helper stops asking and only shows
 * a toast.
 */
package com.dorlarex.libui.utils

import android.Manifest
import android.content.ContentUris
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.dorlarex.libui.widget.dialog.ConfirmDialog
import com.dorlarex.libui.widget.dialog.PermissionRationaleDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 深度清理辅助类 用来管理资源读写权限的
 * 应用安装时间、获取应用程序列表、图片列表、视频列表
 */
@Suppress("unused")
class DeepCleanHelper(private val activity: FragmentActivity) : LifecycleObserver {

    /**
     * Shown over the system permission prompt when a request is launched, and dismissed in the
     * launcher callback. It is lateinit because init assigns it after the launcher property is
     * declared.
     */
    private lateinit var permissionDescriptionDialog: PermissionRationaleDialog
    /**
     * Held only so a second confirmation is not opened while one is still showing; it is used
     * below Android R only.
     */
    private var deleteConfirmDialog: ConfirmDialog? = null
    /**
     * Counts denials during this helper's lifetime. It starts at 0 for each instance and is
     * written to preferences only when it reaches exactly 2.
     */
    private var permissionsFrequency: Int = 0
    private val deleteUtilsR: DeleteUtilsR

    /**
     * Chooses which query and listener the permission flow serves. VIDEOS_PICS goes to
     * getMediaFiles and the media listener, and AUDIO goes to getAudioFiles and the audio
     * listener.
     */
    enum class FetchType {
        VIDEOS_PICS, AUDIO
    }

    /**
     * Read at the moment a list is fetched, so setFetchType must be called before
     * requestReadWritePermission or before the permission result arrives.
     */
    private var currentFetchType: FetchType = FetchType.VIDEOS_PICS

    /**
     * Listeners stay null until their setters run, and each setter replaces the previous listener.
     */
    private var mediaFileItemsCallback: ((List<MediaFile>) -> Unit)? = null
    private var audioFileItemsCallback: ((List<AudioFile>) -> Unit)? = null
    private var onRequestRejectedListener: (() -> Unit)? = null

    // 初始化权限请求启动器
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissionDescriptionDialog.dismiss()
            // Every requested permission must be granted. An empty result map, as returned when
            // the request is cancelled, also counts as granted, because all() over no entries is
            // true.
            val isGranted = permissions.all { it.value == true }

            if (isGranted) {
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                // Mirrors the already-granted branch of requestReadWritePermission, so a grant
                // leads straight to the first load without the caller asking again.
                if (currentFetchType == FetchType.VIDEOS_PICS) {
                    activity.lifecycleScope.launch {
                        // The safe call skips evaluating getMediaFiles() when no listener is set,
                        // so no query runs. Otherwise the query runs on IO and the listener is
                        // called back on the main thread.
                        mediaFileItemsCallback?.invoke(getMediaFiles())
                    }
                } else {
                    activity.lifecycleScope.launch {
                        audioFileItemsCallback?.invoke(getAudioFiles())
                    }
                }
            } else {
                // The rejection listener fires on every denial, before the counter changes.
                onRequestRejectedListener?.invoke()
                // First denial leaves 1 in memory and the second writes 2. From then on
                // requestReadWritePermission refuses to ask again, even in a new helper instance.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    PreferenceUtils.putInt(
                        activity.applicationContext,
                        "read_permissions_frequency",
                        permissionsFrequency
                    )
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }

    /**
     * Property initializers and this block run in declaration order, so the launcher is registered
     * during construction. AndroidX requires that registration before the activity reaches
     * STARTED, so the helper must be created early, e.g. in onCreate. The launcher lambda reads
     * permissionDescriptionDialog only when a result arrives, by which time this block has
     * assigned it.
     */
    init {
        // 注册生命周期观察者
        activity.lifecycle.addObserver(this)
        // 初始化权限描述对话框
        permissionDescriptionDialog = PermissionRationaleDialog(
            activity, "相册权限使用说明", "为了提供删除手机相册功能，我们的应用需要获取您的相册权限。"
        )
        // Every delete path in this class goes through this helper.
        deleteUtilsR = DeleteUtilsR(activity)
    }

    /**
     * 申请手机读写权限
     */
    private fun applyReadPermission() {
        // 检查是否需要请求权限
        if (PermissionUtils.needsPermissions(
                activity.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // 权限未被授予，判断是否还能申请权限
            if (PermissionUtils.canRequestPermission(
                    activity.applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                && PermissionUtils.canRequestPermission(
                    activity.applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // 返回 true 可以申请权限
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                // Shown right after launch so it sits beside the system prompt; the launcher
                // callback dismisses it whatever the outcome.
                permissionDescriptionDialog.show()
            } else {
                // Reached when PermissionUtils reports that either permission can no longer be
                // requested. If neither permission is needed, the method does nothing.
                Toast.makeText(activity, "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * 获取图片或视频的全部媒体 id，按修改时间倒序
     */
    private fun getAllShownMediaIds(isImage: Boolean = true): List<Long> {
        // Images and videos live in separate MediaStore tables, so the flag picks the table. Ids
        // come back newest-modified first.
        val uri = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val ids = mutableListOf<Long>()
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        val cursor: Cursor? = activity.contentResolver.query(
            uri, projection, null, null, sortOrder
        )
        // A null cursor from the resolver yields an empty list.
        cursor?.let {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            while (it.moveToNext()) {
                ids.add(it.getLong(idColumn))
            }
            it.close()
        }
        return ids
    }

    /**
     * Get application Installation Date
     *
     * @param packageName android package name
     * @return the System.currentTimeMillis() of application install time
     */
    private fun getAppInstallationDate(pm: PackageManager, packageName: String): Long {
        // firstInstallTime is in milliseconds since the epoch. An unknown package yields 0 instead
        // of an exception.
        return try {
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Queries the shared Files table filtered to the audio media type, newest first, on
     * Dispatchers.IO. A null cursor logs and returns an empty list.
     */
    private suspend fun getAudioFiles(): List<AudioFile> = withContext(Dispatchers.IO) {
        val audioFiles = mutableListOf<AudioFile>()

        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.SIZE
        )
        // Parameterized selection; its single argument is the audio media-type constant as a
        // string.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"

        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.toString())
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        // Both branches ask for the external volume: Q and above use the named constant, and older
        // releases pass the literal name.
        val queryUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val cursor =
            activity.contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

        // use closes the cursor even if a column lookup throws. getColumnIndexOrThrow fails fast
        // if a projected column is missing.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val displayNameColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val pathColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val dateModifiedColumn =
                it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val mediaTypeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val fileSizeColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val displayName = it.getString(displayNameColumn)
                val path = it.getString(pathColumn)
                val dateModified = it.getLong(dateModifiedColumn)
                // MEDIA_TYPE is an integer column read as text, so comparisons elsewhere use the
                // constant's toString().
                val mediaType = it.getString(mediaTypeColumn)
                // Raw byte count, which AudioFile keeps unformatted, unlike MediaFile.
                val size = it.getLong(fileSizeColumn)

                audioFiles.add(AudioFile(id, displayName, path, dateModified, mediaType, size))
            }
        } ?: run {
            Log.d("TAG", "getMediaFiles: cursor error")
        }
        audioFiles
    }

    /**
     * On Q and above the resolver loads a 100x100 thumbnail and any failure becomes null. Older
     * releases use the deprecated MINI_KIND thumbnail API, which may itself return null.
     */
    private fun getImageThumbnail(fileId: Long): Bitmap? {
        val imageUri =
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                activity.contentResolver.loadThumbnail(imageUri, Size(100, 100), null)
            } catch (ignore: Exception) {
                null
            }
        } else {
            MediaStore.Images.Thumbnails.getThumbnail(
                activity.contentResolver,
                fileId,
                MediaStore.Images.Thumbnails.MINI_KIND,
                null
            )
        }
    }

    // 获取视频的时长
    private fun getVideoDuration(fileId: Long): Long? {
        // Appending the id as a path segment gives the same content Uri that
        // ContentUris.withAppendedId builds in the thumbnail helpers.
        val videoUri =
            Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId.toString())
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(activity, videoUri) // 设置视频数据源
            val time =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)  // 提取视频时长
            // The duration comes back as millisecond text. A missing key gives null, and a
            // non-numeric value throws and is caught below.
            time?.toLong() // 返回视频时长，以毫秒为单位
        } catch (e: Exception) {
            Log.e("TAG", "Failed to retrieve video duration for file ID: $fileId", e)
            null
        } finally {
            // Released on success and failure alike, since each call creates its own retriever.
            retriever.release()
        }
    }

    @Suppress("DEPRECATION")
    private fun getVideoThumbnail(fileId: Long): Bitmap? {
        val videoUri =
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId)
        // Same 100x100 rule as for images; on Q and above a failed load falls through to the
        // trailing null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                return activity.contentResolver.loadThumbnail(
                    videoUri,
                    Size(100, 100),
                    null
                )
            } catch (e: Exception) {
                // Thumbnail unavailable; fall through to null.
            }
        } else {
            // The pre-Q path returns directly, and its result may itself be null.
            return MediaStore.Video.Thumbnails.getThumbnail(
                activity.contentResolver,
                fileId,
                MediaStore.Video.Thumbnails.MINI_KIND,
                null
            )
        }
        return null
    }

    private fun performDeleteApi30Below(fileNum: Int, action: () -> Unit) {
        // Opens a new dialog only when none exists or the last one has closed, so repeated taps do
        // not stack confirmations.
        if (null == deleteConfirmDialog || !deleteConfirmDialog!!.isShowing) {
            val message = "确认删除$fileNum" + "此文件？"
            // The action runs only from the dialog's confirm callback.
            val confirmDialog = ConfirmDialog(activity, "清理", message) { action() }
            confirmDialog.show()
            deleteConfirmDialog = confirmDialog
        }
    }

    fun deleteAudiosList(paths: ArrayList<String>) {
        val delete = {
            deleteUtilsR.deleteAudios(paths) {
                // Runs from DeleteUtilsR's completion callback. Re-running the permission check
                // reloads the list for the current fetch type, which need not be audio.
                Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show()
                //重新获取
                requestReadWritePermission()
            }
        }
        // Android R and above delete at once. Older releases first ask for confirmation, showing
        // the number of paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            delete()
        } else {
            performDeleteApi30Below(paths.size) { delete() }
        }
    }

    /**
     * 删除视频或图片
     */
    fun deleteMediaFiles(mediaFiles: ArrayList<MediaFile>, callback: () -> Unit = {}) {
        // Entries whose mediaType text equals the image constant go to images, and every other
        // entry goes to videos. Example: two images and one video give path lists of size 2 and 1,
        // so the confirmation shows 3.
        val (images, videos) = mediaFiles.partition { it.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString() }
        val imagesPath = images.map { mediaFile -> mediaFile.path }
        val videosPath = videos.map { mediaFile -> mediaFile.path }

        // Videos are deleted only after the image deletion callback fires, then the list is
        // reloaded and callback is invoked.
        val deleteAction: () -> Unit = {
            deleteUtilsR.deleteImages(imagesPath) {
                deleteUtilsR.deleteVideos(videosPath) {
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show()
                    //重新获取
                    requestReadWritePermission()
                    // Runs after the reload has been started, not after it finishes, because
                    // requestReadWritePermission only launches coroutines.
                    callback()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deleteAction()
        } else {
            performDeleteApi30Below(imagesPath.size + videosPath.size, deleteAction)
        }
    }

    /**
     * 查询所有已安装的应用程序（除了系统预装的应用程序）
     */
    suspend fun getAppDetails(): List<AppInfo> = withContext(Dispatchers.IO) {
        // Below Android M an empty list is returned without touching PackageManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return@withContext arrayListOf()

        val packageManager = activity.packageManager
        val packageInfos =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        // Filter out system apps
        val installedPackageInfos = packageInfos.filter { packageInfo ->
            packageInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }

        // Asynchronously fetch APK and data directory sizes
        val appDetails = installedPackageInfos.map { packageInfo ->
            async {
                // Each non-system app is measured in its own async coroutine on the IO dispatcher.
                // awaitAll returns the results in input order and rethrows if any coroutine fails.
                val apkSize = File(packageInfo.sourceDir).length()
                // The data size is the sum of the files under the data directory.
                val dataSize = File(packageInfo.dataDir).walkTopDown().filter { it.isFile }.sumOf { it.length() }
                // Example: a 20,000,000-byte APK plus data files totalling 5,000,000 bytes gives a
                // size of 25,000,000.
                val totalSize = apkSize + dataSize
                // The value is in milliseconds, so formatDate is called with isSeconds left false.
                val time = getAppInstallationDate(packageManager, packageInfo.packageName)
                AppInfo(
                    packageInfo.loadLabel(packageManager).toString(),
                    packageInfo.loadIcon(packageManager),
                    totalSize,
                    formatDate(time),
                    packageInfo.packageName
                )
            }
        }.awaitAll()

        appDetails
    }

    /**
     * Queries images and videos together from the Files table, newest first, on Dispatchers.IO.
     * For each video it also opens a MediaMetadataRetriever to read the duration, so the cost
     * grows with the number of videos.
     */
    suspend fun getMediaFiles(): List<MediaFile> = withContext(Dispatchers.IO) {
        val mediaFiles = mutableListOf<MediaFile>()

        val projection =
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.SIZE
            )
        // The two OR-ed placeholders match the image and video constants in selectionArgs by
        // position.
        val selection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"

        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val cursor = activity.contentResolver.query(
            queryUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        cursor?.use { queryCursor ->
            val idColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val displayNameColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val pathColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val dateModifiedColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val mediaTypeColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val fileSizeColumn =
                queryCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

            while (queryCursor.moveToNext()) {
                val id = queryCursor.getLong(idColumn)
                val path = queryCursor.getString(pathColumn)
                val displayName = queryCursor.getString(displayNameColumn)
                val dateModified = queryCursor.getLong(dateModifiedColumn)
                val mediaType = queryCursor.getString(mediaTypeColumn)
                val size = queryCursor.getLong(fileSizeColumn)
                // Keeps both the readable size text from FileSizeFormatter and the raw byte count.
                val fileSize = FileSizeFormatter.format(size)

                // 视频为 3
                val duration = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                    // 获取视频的时长
                    getVideoDuration(id)
                } else null

                // The Uri points into the Video table for videos and into the Images table for
                // every other type.
                val contentUri = ContentUris.withAppendedId(
                    if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                mediaFiles.add(
                    MediaFile(
                        id,
                        path,
                        displayName,
                        dateModified,
                        mediaType,
                        fileSize,
                        size,
                        duration,
                        contentUri
                    )
                )
            }
        } ?: run {
            Log.d("TAG", "getMediaFiles: cursor error")
        }
        // DATE_MODIFIED is in seconds since the epoch, so pass isSeconds = true when formatting
        // it. The list is re-sorted newest first, and only entries carrying a content Uri are
        // kept.
        mediaFiles.sortedByDescending { it.dateModified }.filter { mediaFile -> mediaFile.contentUri != null }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Detaches the helper so the destroyed activity's lifecycle no longer references it.
        activity.lifecycle.removeObserver(this)
    }

    /**
     * 申请读写权限
     */
    fun requestReadWritePermission() {
        // Both READ and WRITE must already be granted to skip the prompt and fetch right away for
        // the current fetch type.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (currentFetchType == FetchType.VIDEOS_PICS) {
                activity.lifecycleScope.launch {
                    mediaFileItemsCallback?.invoke(getMediaFiles())
                }
            } else {
                activity.lifecycleScope.launch {
                    audioFileItemsCallback?.invoke(getAudioFiles())
                }
            }
        } else {
            // 权限申请次数达到 2 次后不再申请权限
            val savedFrequency = PreferenceUtils.getInt(activity.applicationContext, "read_permissions_frequency")
            // Asks only while both the in-memory and the persisted counts are below 2. Example:
            // two denials in an earlier session leave 2 stored, so this call goes straight to the
            // else branch.
            if (permissionsFrequency < 2 && savedFrequency < 2) {
                applyReadPermission()
            } else {
                // Writes back the value just read, so the stored count is left as it was.
                PreferenceUtils.putInt(
                    activity.applicationContext,
                    "read_permissions_frequency",
                    savedFrequency
                )
                Toast.makeText(activity, "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                    .show()
                // Callers receive the same rejection signal here as for a live denial in the
                // launcher callback.
                onRequestRejectedListener?.invoke()
            }
        }
    }

    /**
     * Affects only later fetches; it does not start one.
     */
    fun setFetchType(fetchType: FetchType) {
        currentFetchType = fetchType
    }

    fun setOnFetchAudioFilesListener(callback: ((List<AudioFile>) -> Unit)) {
        audioFileItemsCallback = callback
    }

    fun setOnFetchMediaFilesListener(callback: ((List<MediaFile>) -> Unit)) {
        mediaFileItemsCallback = callback
    }

    fun setOnRequestRejectedListener(callback: () -> Unit) {
        onRequestRejectedListener = callback
    }

    /**
     * One row from getMediaFiles. dateModified is in seconds since the epoch, fileSize is the
     * formatted text and size the raw bytes. duration is in milliseconds for videos and null
     * otherwise, and mediaType holds the numeric type as text.
     */
    data class MediaFile(
        val id: Long,
        var path: String,
        val name: String,
        val dateModified: Long,
        val mediaType: String,
        val fileSize: String,
        val size: Long,
        val duration: Long?,
        var contentUri: Uri?
    )

    /**
     * One row from getAudioFiles. fileSize here is raw bytes, and dateModified is in seconds since
     * the epoch.
     */
    data class AudioFile(
        val id: Long,
        val name: String,
        val path: String,
        val dateModified: Long,
        val mediaType: String,
        val fileSize: Long
    )

    /**
     * AppInfo describes the information for a specific application.
     */
    data class AppInfo(
        /**
         * The name of the application.
         */
        val name: String,

        /**
         * The icon representing the application.
         */
        val icon: Drawable,

        /**
         * The size of the application in bytes.
         */
        val size: Long,

        /**
         * The date when the application was installed.
         */
        val installedDate: String,

        /**
         * The package name of the application.
         */
        val packageName: String
    )

    companion object {
        /**
         * Example: isSeconds = true with 90 becomes a Date at 90,000 ms. The pattern yields
         * year-month-day in the default time zone, and Locale.US keeps the digits ASCII whatever
         * the device locale. A new SimpleDateFormat per call avoids sharing that non-thread-safe
         * class across the async coroutines in getAppDetails.
         */
        fun formatDate(timestamp: Long, isSeconds: Boolean = false): String {
            val date = if (isSeconds) {
                Date(TimeUnit.SECONDS.toMillis(timestamp)) // Convert seconds to Date
            } else {
                Date(timestamp)
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return sdf.format(date)
        }
    }
}

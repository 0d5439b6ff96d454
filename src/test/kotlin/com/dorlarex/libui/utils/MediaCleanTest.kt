/*
 * Runs DeepCleanHelper, WeiXinCleanHelper, the fetch and delete tasks and DeleteFileTask under
 * Robolectric against a MediaStoreProvider that only tests calling provider() register. insert
 * fills it with rows of chosen path, type, size and modified time under the external storage root,
 * paths reads back the DATA of what remains, grant gives both storage permissions, and await lets
 * background results and main-thread callbacks arrive before a test checks them.
 */
package com.dorlarex.libui.utils

import android.Manifest
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.dorlarex.libui.widget.dialog.PermissionRationaleDialog
import com.welterio.dorlarex.host.MediaStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {

    private val context = RuntimeEnvironment.getApplication()
    private val root = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Inserts and the paths check both go through this Files URI, which covers every media type.
     */
    private val files = MediaStore.Files.getContentUri("external")

    /**
     * Registers the provider under the "media" authority, so contentResolver calls on MediaStore
     * URIs reach it.
     */
    private fun provider() = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")

    /**
     * The defaults give a 1536-byte file, which FileSizeFormatter shows as "1.50 KB", and
     * DISPLAY_NAME is the part of the path after the last slash.
     */
    private fun insert(path: String, type: Int, size: Long = 1536, modified: Long = 100) {
        context.contentResolver.insert(files, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, "$root/$path")
            put(MediaStore.MediaColumns.DISPLAY_NAME, path.substringAfterLast('/'))
            put(MediaStore.MediaColumns.DATE_MODIFIED, modified)
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, type)
            put(MediaStore.MediaColumns.SIZE, size)
        })
    }

    /**
     * Returns the DATA of every remaining row in _id order, which is insertion order; the !! holds
     * only in tests that called provider() first.
     */
    private fun paths(): List<String> = context.contentResolver.query(files, null, null, null, "_id")!!.use {
        generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("_data")) else null }.toList()
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).create()

    /** A started screen with its helper, made before the screen starts as registerForActivityResult needs. */
    private fun startedHelper(): Pair<FragmentActivity, DeepCleanHelper> {
        val controller = activity()
        val helper = DeepCleanHelper(controller.get())
        controller.start().resume()
        return controller.get() to helper
    }

    /**
     * Each of up to 300 rounds idles the main looper so posted callbacks and toasts run, then
     * returns the first non-null result or sleeps 10 ms, failing after about three seconds.
     */
    private fun <T : Any> await(result: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun grant() = shadowOf(context).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @Test
    fun grantedPermissionListsMediaNewestFirstOrAudio() {
        provider()
        insert("DCIM/old.jpg", 1, modified = 10)
        insert("DCIM/new.mp4", 3, size = 3 * 1024 * 1024, modified = 20)
        insert("Music/song.mp3", 2)
        insert("Download/a.pdf", 0)
        grant()
        val (_, helper) = startedHelper()
        var media: List<DeepCleanHelper.MediaFile>? = null
        helper.setOnFetchMediaFilesListener { media = it }
        helper.requestReadWritePermission()
        // With permission already granted, the listener gets images and videos newest first, the
        // video modified at 20 before the image at 10, with 3 * 1024 * 1024 bytes shown as "3.00
        // MB", and the audio and PDF rows left out.
        assertEquals(listOf("new.mp4" to "3.00 MB", "old.jpg" to "1.50 KB"), await { media }.map { it.name to it.fileSize })

        var audio: List<DeepCleanHelper.AudioFile>? = null
        helper.setOnFetchAudioFilesListener { audio = it }
        // Switching the fetch type makes the same request report through the audio listener
        // instead.
        helper.setFetchType(DeepCleanHelper.FetchType.AUDIO)
        helper.requestReadWritePermission()
        assertEquals(listOf("$root/Music/song.mp3"), await { audio }.map { it.path })
    }

    @Test
    fun refusedPermissionIsAskedTwiceAtMost() {
        val (activity, helper) = startedHelper()
        var rejected = 0
        helper.setOnRequestRejectedListener { rejected++ }
        // Each round denies both permissions; the rationale dialog is up while the request is
        // pending and gone once the result arrives.
        repeat(2) {
            helper.requestReadWritePermission()
            assertTrue(ShadowDialog.getLatestDialog() is PermissionRationaleDialog)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED }
            )
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertEquals(2, rejected)
        assertEquals(2, PreferenceUtils.getInt(context, "read_permissions_frequency"))
        val last = shadowOf(activity).lastRequestedPermission
        helper.requestReadWritePermission()
        // After two denials a third request asks the system nothing, so the last recorded request
        // is the same object, and instead a toast is shown and the rejected listener runs a third
        // time.
        assertSame(last, shadowOf(activity).lastRequestedPermission)
        assertEquals("无法读取文件信息，\n请手动开启外部存储权限", ShadowToast.getTextOfLatestToast())
        assertEquals(3, rejected)

        // The count is kept, so a new screen does not ask either.
        val (next, again) = startedHelper()
        again.requestReadWritePermission()
        assertEquals(null, shadowOf(next).lastRequestedPermission)
    }

    @Test
    fun noProviderGivesEmptyLists() {
        grant()
        val helper = DeepCleanHelper(activity().get())
        // Without a registered provider both calls must return empty lists rather than throw.
        assertEquals(emptyList<Any>(), runBlocking { helper.getMediaFiles() })
        assertEquals(emptyList<Any>(), runBlocking { FetchWeiXinImagesTask(WeiXinCleanHelper(activity().get())).run() })
    }

    @Test
    fun installedAppsLeaveOutSystemApps() {
        // The fake APK holds 2048 bytes, the size expected for the installed app, and dataDir
        // points to a folder the test never creates.
        val apk = File.createTempFile("notes", ".apk").apply { writeBytes(ByteArray(2048)); deleteOnExit() }
        // The install time is a fixed calendar day at noon, which the installedDate check expects
        // in year-month-day form.
        val installed = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 0) }.timeInMillis
        fun install(name: String, appFlags: Int) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            firstInstallTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                sourceDir = apk.path
                dataDir = "$root/missing/$name"
                flags = appFlags
            }
        })
        install("com.example.notes", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        val apps = runBlocking { DeepCleanHelper(activity().get()).getAppDetails() }
        val notes = apps.single { it.packageName == "com.example.notes" }
        assertEquals(2048L, notes.size)
        assertEquals("2024-03-05", notes.installedDate)
        assertTrue(apps.none { it.packageName == "com.example.system" })
    }

    @Test
    fun deletingMediaAndAudioRemovesTheirRows() {
        provider()
        insert("DCIM/a.jpg", 1)
        insert("DCIM/b.mp4", 3)
        insert("Music/c.mp3", 2)
        insert("Download/d.pdf", 0)
        grant()
        val (_, helper) = startedHelper()
        var reported = false
        helper.deleteMediaFiles(ArrayList(runBlocking { helper.getMediaFiles() })) { reported = true }
        await { reported.takeIf { it } }
        // Deleting everything getMediaFiles returned removes the image and video rows, leaving the
        // audio and PDF rows.
        assertEquals(2, paths().size)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        helper.deleteAudiosList(arrayListOf("$root/Music/c.mp3"))
        // The audio delete shows the second toast when it finishes, after which only the PDF row
        // is left.
        await { ShadowToast.shownToastCount().takeIf { it == 2 } }
        assertEquals(listOf("$root/Download/d.pdf"), paths())
    }

    @Test
    fun weiXinTasksListTheirFolders() {
        provider()
        insert("Pictures/WeiXin/a.jpg", 1, modified = 2)
        insert("Pictures/Screenshots/b.jpg", 1, modified = 1)
        insert("Pictures/WeiXin/v.mp4", 3, modified = 2)
        insert("DCIM/c.mp4", 3, modified = 1)
        insert("Download/WeiXin/doc.pdf", 0, modified = 2)
        insert("Download/WeiXin/sub/x.docx", 0, modified = 1)
        insert("Download/other.pdf", 0)
        insert("Music/s.mp3", 2)
        val helper = WeiXinCleanHelper(activity().get())
        runBlocking {
            // The WeiXin image and video tasks keep only Pictures/WeiXin rows, the wider image and
            // video tasks also take Screenshots and DCIM rows, FetchWeiXinFilesTask keeps only
            // direct children of Download/WeiXin while FetchDocumentsTask adds its sub folder, and
            // each list is newest first.
            assertEquals(listOf("a.jpg"), FetchWeiXinImagesTask(helper).run().map { it.name })
            assertEquals(listOf("a.jpg", "b.jpg"), FetchAudioImagesTask(helper).run().map { it.name })
            assertEquals(listOf("v.mp4"), FetchWeiXinVideosTask(helper).run().map { it.name })
            assertEquals(listOf("v.mp4", "c.mp4"), FetchAudioVideosTask(helper).run().map { it.name })
            assertEquals(listOf("doc.pdf"), FetchWeiXinFilesTask(helper).run().map { it.name })
            assertEquals(listOf("doc.pdf", "x.docx"), FetchDocumentsTask(helper).run().map { it.name })
            assertEquals(listOf("s.mp3"), FetchAudioFilesTask(helper).run().map { it.name })
        }
    }

    @Test
    fun deleteTasksRemoveRowsAndReport() {
        provider()
        insert("Download/WeiXin/app.apk", 0)
        insert("Download/WeiXin/doc.pdf", 0)
        insert("Download/keep.txt", 0)
        val helper = WeiXinCleanHelper(activity().get())
        var done = 0
        runBlocking {
            // Empty lists must report nothing and show no toast.
            DeleteApkFilesTask(emptyList(), helper) { done++ }.run()
            DeleteDocumentsTask(emptyList(), helper) { done++ }.run()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, done)
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // The APK delete has reported by the time run returns, while the documents delete needs
        // the looper idled before its report and toast are seen.
        runBlocking { DeleteApkFilesTask(listOf(ApkFile("$root/Download/WeiXin/app.apk")), helper) { done++ }.run() }
        assertEquals(1, done)
        val documents = runBlocking { FetchWeiXinFilesTask(helper).run() }
        runBlocking { DeleteDocumentsTask(documents, helper) { done++ }.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, done)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("$root/Download/keep.txt"), paths())

        // DeleteFileTask returns true when it removed a row and false when no row is left for that
        // path, as the second call on the same path shows.
        val task = { path: String -> runBlocking { DeleteFileTask("$root/$path", context.contentResolver, files).run() } }
        assertTrue(task("Download/keep.txt"))
        assertFalse(task("Download/keep.txt"))
    }
}

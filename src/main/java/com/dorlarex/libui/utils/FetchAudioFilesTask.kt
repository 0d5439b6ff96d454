/*
 * Returns the helper's audio file list from a suspend run call.
 */
package com.dorlarex.libui.utils

internal class FetchAudioFilesTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.AudioFile> {
        return helper.getAudioFiles()
    }
}

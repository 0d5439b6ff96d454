/*
 * Returns the helper's WeiXin media with isVideo true and findRootFolder false.
 */
package com.dorlarex.libui.utils

internal class FetchAudioVideosTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFile> {
        return helper.getWeiXinMedia(isVideo = true, findRootFolder = false)
    }
}

/*
 * Returns the helper's WeiXin media list, called with isVideo set to true.
 */
package com.dorlarex.libui.utils

internal class FetchWeiXinVideosTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFile> {
        return helper.getWeiXinMedia(isVideo = true)
    }
}

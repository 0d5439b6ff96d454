/*
 * Returns the media list from the helper's getWeiXinMedia, called without arguments.
 */
package com.dorlarex.libui.utils

internal class FetchWeiXinImagesTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFile> {
        return helper.getWeiXinMedia()
    }
}

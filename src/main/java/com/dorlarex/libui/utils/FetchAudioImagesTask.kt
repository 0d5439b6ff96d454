/*
 * Returns the helper's WeiXin media list, called with findRootFolder set to false.
 */
package com.dorlarex.libui.utils

internal class FetchAudioImagesTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<DeepCleanHelper.MediaFile> {
        return helper.getWeiXinMedia(findRootFolder = false)
    }
}

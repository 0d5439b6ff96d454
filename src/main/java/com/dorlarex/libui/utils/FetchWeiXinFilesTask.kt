/*
 * Returns the WeiXin documents that the helper's getWeiXinFiles gives.
 */
package com.dorlarex.libui.utils

internal class FetchWeiXinFilesTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<WeiXinCleanHelper.WeiXinDocument> {
        return helper.getWeiXinFiles()
    }
}

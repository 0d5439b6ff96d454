/*
 * Returns the helper's WeiXin document list, called with findChildFolder set to true.
 */
package com.dorlarex.libui.utils

internal class FetchDocumentsTask(private val helper: WeiXinCleanHelper) {
    suspend fun run(): List<WeiXinCleanHelper.WeiXinDocument> {
        return helper.getWeiXinFiles(findChildFolder = true)
    }
}

package com.dorlarex.libui.utils

/**
 * An APK file on external storage, known by its path.
 */
data class ApkFile(val path: String)

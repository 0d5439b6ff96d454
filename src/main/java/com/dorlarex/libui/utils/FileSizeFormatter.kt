package com.dorlarex.libui.utils

import java.util.Locale

object FileSizeFormatter {

    private val units = listOf("B", "KB", "MB", "GB", "TB")

    /**
     * Bytes in the largest unit that keeps the number at 1 or more, with two decimals past bytes:
     * 512 gives "512 B", 1536 gives "1.50 KB".
     */
    fun format(bytes: Long): String {
        var value = bytes.toDouble()
        var unit = 0
        // The loop stops at TB, so 2048 TB gives "2048.00 TB".
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // Locale.US keeps the decimal point a dot. Bytes below 1024, negative ones included, stay
        // whole.
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }
}

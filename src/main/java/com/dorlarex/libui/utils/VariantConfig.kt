package com.dorlarex.libui.utils

/**
 * Settings that differ between build variants and channels; App fills them in at start.
 */
object VariantConfig {
    var tabStyle: Int = 0
    /**
     * AuditMainActivity drops the "type" suffix from this to get the tabs' route group.
     */
    var variantType: String = ""
    var agreementUrl: String = ""
    var privacyUrl: String = ""
}

/*
 * Style resource ID, type byte 0x11, for applying EditTextAutoSizeStyle.
 */
package com.welterio.dorlarex;

public final class R$style {

        private R$style() {}

        public static final int EditTextAutoSizeStyle = 0x7f1100e6;
    }

/*
 * Attribute resource IDs, type byte 0x03, which the ArcView styleable array lists in this same
 * order.
 */
package com.welterio.dorlarex;

public final class R$attr {

        private R$attr() {}

        public static final int arcHeight = 0x7f030034;

        public static final int bgColor = 0x7f03005e;

        public static final int lgColor = 0x7f030221;
    }

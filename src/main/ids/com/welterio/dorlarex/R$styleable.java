/*
 * ArcView's attribute set and the index of each attribute within it.
 */
package com.welterio.dorlarex;

public final class R$styleable {

        private R$styleable() {}

        public static final int[] ArcView = { 0x7f030034, 0x7f03005e, 0x7f030221 };

        /**
         * These are indices into ArcView and into the TypedArray read with it, not attribute IDs.
         */
        public static final int ArcView_arcHeight = 0;

        public static final int ArcView_bgColor = 1;

        public static final int ArcView_lgColor = 2;
    }

/*
 * Maps each color resource name to an integer ID in the 0xPPTTEEEE layout, where 0x7f marks the
 * app package, 0x05 the color type and the low 16 bits the entry. The ID is a lookup key, not a
 * color: callers get the ARGB value by passing it to a lookup such as ContextCompat.getColor.
 */
package com.welterio.dorlarex;

public final class R$color {

        /**
         * The private constructor prevents instances, so the class serves only its static
         * constants.
         */
        private R$color() {}

        /**
         * Worked example: 0x7f05001b splits into package 0x7f, type 0x05 and entry 0x001b, which
         * is 27.
         */
        public static final int ad_fragment_bg_color = 0x7f05001b;

        public static final int black = 0x7f050022;

        /**
         * The hex-like suffix is only part of the name. The ID 0x7f050030 carries no color data,
         * and the shade comes from the resource table at runtime.
         */
        public static final int color_02D0D3 = 0x7f050030;

        public static final int color_03A3DE = 0x7f050031;

        public static final int color_03BEC6 = 0x7f050032;

        public static final int color_03e6b6 = 0x7f050033;

        public static final int color_057AEF = 0x7f050034;

        public static final int color_0B89F0 = 0x7f050036;

        public static final int color_0aafff = 0x7f050037;

        public static final int color_0f0f0f = 0x7f050039;

        public static final int color_1199F0 = 0x7f05003a;

        public static final int color_121212 = 0x7f05003b;

        public static final int color_161616 = 0x7f05003c;

        public static final int color_16244E = 0x7f05003d;

        public static final int color_1ECE6C = 0x7f05003e;

        public static final int color_1eccb8 = 0x7f05003f;

        public static final int color_212121 = 0x7f050040;

        /**
         * Entry indices skip here, from 0x40 to 0x43, so no color ID can be derived by adding an
         * offset to another.
         */
        public static final int color_293932 = 0x7f050043;

        public static final int color_2A3A6A = 0x7f050044;

        public static final int color_333333 = 0x7f050045;

        public static final int color_414141 = 0x7f050047;

        public static final int color_4863DE = 0x7f050048;

        public static final int color_4C5563 = 0x7f050049;

        public static final int color_666666 = 0x7f05004d;

        public static final int color_859693 = 0x7f050057;

        public static final int color_96A6E9 = 0x7f05005a;

        public static final int color_999999 = 0x7f05005b;

        public static final int color_A2A2A2 = 0x7f05005c;

        public static final int color_C8D0F5 = 0x7f05005e;

        public static final int color_CCCCCC = 0x7f05005f;

        public static final int color_DCE1F8 = 0x7f050060;

        public static final int color_DEE9F4 = 0x7f050061;

        public static final int color_E5F9F9 = 0x7f050062;

        public static final int color_E85F0A = 0x7f050063;

        public static final int color_EFEFEF = 0x7f050064;

        public static final int color_F09123 = 0x7f050065;

        public static final int color_F4F7FA = 0x7f050066;

        public static final int color_F7F7F7 = 0x7f050067;

        public static final int color_F7F9FC = 0x7f050068;

        public static final int color_FAFAFC = 0x7f050069;

        public static final int color_f3fdfc = 0x7f050074;

        public static final int color_f6c656 = 0x7f050076;

        public static final int my_title_color_variant = 0x7f050100;

        public static final int purple_200 = 0x7f05010c;

        public static final int purple_500 = 0x7f05010d;

        public static final int purple_700 = 0x7f05010e;

        public static final int teal_200 = 0x7f05011d;

        public static final int teal_700 = 0x7f05011e;

        /**
         * These are static final int constants, so they are inlined into compiled callers. A
         * changed value takes effect only after those callers are recompiled.
         */
        public static final int white = 0x7f050124;
    }

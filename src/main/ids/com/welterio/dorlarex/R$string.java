/*
 * String resource IDs, type byte 0x10. The text comes from a lookup such as getString, which picks
 * the locale-specific value at runtime.
 */
package com.welterio.dorlarex;

public final class R$string {

        private R$string() {}

        /**
         * Example: app_name = 0x7f10001c holds package 0x7f, type 0x10 and entry 0x001c, which is
         * 28.
         */
        public static final int app_name = 0x7f10001c;

        public static final int connect_free_connection = 0x7f10002f;

        public static final int connect_wifi_nearby = 0x7f100030;

        public static final int home_tab_connect_ash_cleaning = 0x7f100036;

        public static final int home_tab_connect_assistant = 0x7f100037;

        public static final int home_tab_connect_internet = 0x7f100038;

        public static final int home_tab_connect_my = 0x7f100039;

        public static final int home_tab_connect_password = 0x7f10003a;

        public static final int home_tab_connect_text = 0x7f10003b;

        public static final int home_tab_connect_tool = 0x7f10003c;

        public static final int icp_text = 0x7f10003f;

        public static final int security_tips = 0x7f100071;
    }

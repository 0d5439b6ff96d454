/*
 * Mipmap resource IDs with type byte 0x0d, each resolved at runtime to the bitmap that best
 * matches the screen density. The prefixes sit in separate index ranges: audit_ entries fall
 * between 0x0a and 0x4b, ic_launcher is at 0x9c, and lib_ entries fall between 0xb1 and 0xbd. Like
 * the other ID classes, the values are compile-time constants inlined into callers.
 */
package com.welterio.dorlarex;

public final class R$mipmap {

        /**
         * The class has only static members, and the private constructor rules out instances.
         */
        private R$mipmap() {}

        /**
         * Example: 0x7f0d000a splits into package 0x7f, type 0x0d and entry 0x000a, which is 10.
         */
        public static final int audit_about_us_ic = 0x7f0d000a;

        public static final int audit_app_bg = 0x7f0d000b;

        public static final int audit_assistant_bg = 0x7f0d000c;

        public static final int audit_assistant_text = 0x7f0d000d;

        public static final int audit_auspicious_activity_bg = 0x7f0d000e;

        public static final int audit_blessing_ic = 0x7f0d000f;

        public static final int audit_bmi_cal_bg = 0x7f0d0010;

        public static final int audit_bmi_large_1 = 0x7f0d0011;

        public static final int audit_bmi_result_bg = 0x7f0d0012;

        public static final int audit_bmi_weight_bg = 0x7f0d0013;

        public static final int audit_bmi_weight_indicator = 0x7f0d0014;

        public static final int audit_bmi_weight_line = 0x7f0d0015;

        public static final int audit_calc_bmi = 0x7f0d0016;

        public static final int audit_chevron_left = 0x7f0d0017;

        public static final int audit_chevron_right = 0x7f0d0018;

        public static final int audit_come_back_tmrw_bg = 0x7f0d0019;

        public static final int audit_data_details = 0x7f0d001a;

        public static final int audit_dialog_cancel_ic = 0x7f0d001b;

        public static final int audit_drop_down_ic = 0x7f0d001c;

        /**
         * Selected and unselected tab images pair up as adjacent entries, such as 0x1e and 0x1f.
         * The indices skip between pairs (0x1f to 0x21), so tab states must be mapped to IDs
         * explicitly rather than by offset.
         */
        public static final int audit_first_tab_selected = 0x7f0d001e;

        public static final int audit_first_tab_unselected = 0x7f0d001f;

        public static final int audit_fourth_tab_selected = 0x7f0d0021;

        public static final int audit_fourth_tab_unselected = 0x7f0d0022;

        public static final int audit_get_blessing_bg = 0x7f0d0023;

        public static final int audit_go_bmi_bg = 0x7f0d0024;

        public static final int audit_go_health_tips = 0x7f0d0025;

        public static final int audit_help_and_feedback_ic = 0x7f0d0026;

        public static final int audit_line = 0x7f0d0027;

        public static final int audit_lunar_1_bg = 0x7f0d0028;

        public static final int audit_lunar_2_bg = 0x7f0d0029;

        public static final int audit_privacy_policy_ic = 0x7f0d002a;

        public static final int audit_profile_dummy = 0x7f0d002b;

        public static final int audit_profile_item_one = 0x7f0d002c;

        public static final int audit_query_bg = 0x7f0d002d;

        public static final int audit_query_ic = 0x7f0d002e;

        public static final int audit_query_items_bg = 0x7f0d002f;

        public static final int audit_query_selected_bg = 0x7f0d0030;

        /**
         * audit_random_1_img through audit_random_6_img are consecutive, 0x31 to 0x36. Picking one
         * at random by adding 0 to 5 to the first ID works only while that run stays unbroken,
         * whereas an array of the six constants does not depend on it.
         */
        public static final int audit_random_1_img = 0x7f0d0031;

        public static final int audit_random_2_img = 0x7f0d0032;

        public static final int audit_random_3_img = 0x7f0d0033;

        public static final int audit_random_4_img = 0x7f0d0034;

        public static final int audit_random_5_img = 0x7f0d0035;

        public static final int audit_random_6_img = 0x7f0d0036;

        public static final int audit_scracth_shake_selected_bg = 0x7f0d0037;

        public static final int audit_scracth_shake_unselected_bg = 0x7f0d0038;

        public static final int audit_second_tab_selected = 0x7f0d003a;

        public static final int audit_second_tab_unselected = 0x7f0d003b;

        public static final int audit_tab_bg = 0x7f0d003c;

        public static final int audit_third_tab_selected = 0x7f0d003e;

        public static final int audit_third_tab_unselected = 0x7f0d003f;

        public static final int audit_tool_bmi_bg = 0x7f0d0040;

        public static final int audit_tool_chevron_right = 0x7f0d0041;

        /**
         * The six audit_tool_img IDs also form one unbroken run, 0x42 to 0x47.
         */
        public static final int audit_tool_img_1 = 0x7f0d0042;

        public static final int audit_tool_img_2 = 0x7f0d0043;

        public static final int audit_tool_img_3 = 0x7f0d0044;

        public static final int audit_tool_img_4 = 0x7f0d0045;

        public static final int audit_tool_img_5 = 0x7f0d0046;

        public static final int audit_tool_img_6 = 0x7f0d0047;

        public static final int audit_turntable_edt_bg = 0x7f0d0048;

        public static final int audit_user_agree_ic = 0x7f0d0049;

        public static final int audit_wheel_background = 0x7f0d004a;

        public static final int audit_wheel_center_button = 0x7f0d004b;

        public static final int ic_launcher = 0x7f0d009c;

        /**
         * lib_bmi_box_1 to lib_bmi_box_4 take 0xb1 to 0xb4, and lib_bmi_cal_bg sits at 0xb5. That
         * entry separates them from the lib_bmi_person run at 0xb6 to 0xb9, so the boxes and
         * persons do not form one block.
         */
        public static final int lib_bmi_box_1 = 0x7f0d00b1;

        public static final int lib_bmi_box_2 = 0x7f0d00b2;

        public static final int lib_bmi_box_3 = 0x7f0d00b3;

        public static final int lib_bmi_box_4 = 0x7f0d00b4;

        public static final int lib_bmi_cal_bg = 0x7f0d00b5;

        public static final int lib_bmi_person_1 = 0x7f0d00b6;

        public static final int lib_bmi_person_2 = 0x7f0d00b7;

        public static final int lib_bmi_person_3 = 0x7f0d00b8;

        public static final int lib_bmi_person_4 = 0x7f0d00b9;

        public static final int lib_colorful_bg = 0x7f0d00ba;

        public static final int lib_fat_gauge = 0x7f0d00bb;

        public static final int lib_measure_one = 0x7f0d00bc;

        public static final int lib_measure_two = 0x7f0d00bd;
    }

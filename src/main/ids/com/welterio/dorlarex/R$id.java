/*
 * View ID constants with type byte 0x09, used with findViewById to locate views in an inflated
 * layout and compared with getId to tell which view fired a callback. Each value is unique within
 * the type, so one constant identifies one declared view. Because they are compile-time constants,
 * they can also serve as switch case labels.
 */
package com.welterio.dorlarex;

public final class R$id {

        /**
         * The private constructor keeps the class from being instantiated.
         */
        private R$id() {}

        public static final int about_us_layout = 0x7f09000e;

        public static final int back_img = 0x7f09005d;

        public static final int blessings_layout = 0x7f090064;

        public static final int bmi_details = 0x7f090066;

        public static final int bmi_health_monitor = 0x7f090067;

        public static final int bmi_meaning_layout = 0x7f090068;

        public static final int body_fat = 0x7f090069;

        public static final int body_fat_meaning_layout = 0x7f09006a;

        public static final int btn_calc_bmi = 0x7f090070;

        public static final int buttonLayout = 0x7f090071;

        public static final int cancel = 0x7f090076;

        public static final int check = 0x7f090084;

        public static final int default_layout = 0x7f0900ab;

        public static final int dummy = 0x7f0900c5;

        public static final int edt_height = 0x7f0900cc;

        public static final int edt_weight = 0x7f0900cd;

        public static final int goICP = 0x7f0900e6;

        public static final int help_and_feedback_layout = 0x7f0900f0;

        public static final int image_data_layout = 0x7f0900ff;

        /**
         * img_1 through img_6 run from 0x7f090100 to 0x7f090105 with no gap. Code that indexes
         * them by offset from img_1 depends on that run staying contiguous, while an array of the
         * six constants does not.
         */
        public static final int img_1 = 0x7f090100;

        public static final int img_2 = 0x7f090101;

        public static final int img_3 = 0x7f090102;

        public static final int img_4 = 0x7f090103;

        public static final int img_5 = 0x7f090104;

        public static final int img_6 = 0x7f090105;

        public static final int lunar_1 = 0x7f09011f;

        public static final int lunar_2 = 0x7f090120;

        public static final int measure_hips = 0x7f090124;

        public static final int measurement_layout = 0x7f090125;

        public static final int my_title = 0x7f090147;

        /**
         * option1 to option6 are likewise consecutive, 0x158 to 0x15d, with options_group next at
         * 0x15e.
         */
        public static final int option1 = 0x7f090158;

        public static final int option2 = 0x7f090159;

        public static final int option3 = 0x7f09015a;

        public static final int option4 = 0x7f09015b;

        public static final int option5 = 0x7f09015c;

        public static final int option6 = 0x7f09015d;

        public static final int options_group = 0x7f09015e;

        public static final int privacy_policy_layout = 0x7f090170;

        public static final int profile_item_one = 0x7f090176;

        public static final int radioGroup = 0x7f090185;

        /**
         * The rb_ IDs are not contiguous: rb_blessings is 0x189 but rb_connect is 0x18e, so the
         * order of the names does not give an arithmetic sequence.
         */
        public static final int rb_assistant = 0x7f090188;

        public static final int rb_blessings = 0x7f090189;

        public static final int rb_connect = 0x7f09018e;

        public static final int rb_my = 0x7f09018f;

        public static final int rb_option_one = 0x7f090190;

        public static final int rb_option_three = 0x7f090191;

        public static final int rb_option_two = 0x7f090192;

        public static final int rb_scratch = 0x7f090193;

        public static final int rb_tool = 0x7f090194;

        public static final int scratch_layout = 0x7f0901a2;

        public static final int show_aup_dialog = 0x7f0901bc;

        public static final int show_drop_down = 0x7f0901bd;

        public static final int spinningWheel = 0x7f0901cc;

        /**
         * Example split: title = 0x7f090209 gives package 0x7f, type 0x09 and entry 0x0209, which
         * is 521.
         */
        public static final int title = 0x7f090209;

        public static final int titleInput = 0x7f09020c;

        public static final int tv_already_scratched = 0x7f09021b;

        public static final int tv_bmi_result = 0x7f09021c;

        public static final int tv_category = 0x7f09021d;

        public static final int tv_create_new = 0x7f09021f;

        public static final int tv_date = 0x7f090220;

        public static final int tv_edit = 0x7f090221;

        public static final int tv_lunar_date = 0x7f090222;

        public static final int tv_tips = 0x7f090224;

        public static final int user_service_agreement_layout = 0x7f09022e;

        /**
         * A view ID holds no view itself. findViewById with it returns null when the searched
         * hierarchy has no view with that ID.
         */
        public static final int view = 0x7f090231;
    }

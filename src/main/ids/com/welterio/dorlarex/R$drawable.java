/*
 * Drawable resource IDs with type byte 0x07. They are resolved through a drawable lookup such as
 * ContextCompat.getDrawable, not used as numbers.
 */
package com.welterio.dorlarex;

public final class R$drawable {

        /**
         * The private constructor prevents instances.
         */
        private R$drawable() {}

        public static final int ad_fragment_bg_shape = 0x7f070055;

        /**
         * The four audit_selector_tab IDs are not in tab order: four is 0x56 and one is 0x57.
         * Ordering the tabs therefore needs an explicit list, not a sort by value.
         */
        public static final int audit_selector_tab_four = 0x7f070056;

        public static final int audit_selector_tab_one = 0x7f070057;

        public static final int audit_selector_tab_three = 0x7f070058;

        public static final int audit_selector_tab_two = 0x7f070059;

        public static final int baseline_check_24 = 0x7f070060;

        public static final int drop_down_bg = 0x7f070072;

        public static final int example_appwidget_preview = 0x7f070073;

        public static final int img_wallpaper = 0x7f07007a;

        public static final int launch_bg = 0x7f07007b;

        public static final int launch_pattern_bottom = 0x7f07007c;

        public static final int rubbing_net_detection_text_bg_shape = 0x7f07009e;

        public static final int scratch_shake_selector = 0x7f07009f;

        public static final int scratch_shake_txt_color_selector = 0x7f0700a0;

        public static final int splash_bg = 0x7f0700c3;

        public static final int turntable_selected = 0x7f0700cb;

        public static final int turntable_selector = 0x7f0700cc;

        public static final int turntable_unselected = 0x7f0700cd;

        public static final int white_radius_bg = 0x7f0700d1;
    }

/*
 * Layout resource IDs, type byte 0x0c, to pass to setContentView or a LayoutInflater, which builds
 * the view tree that the R$id constants point into.
 */
package com.welterio.dorlarex;

public final class R$layout {

        private R$layout() {}

        /**
         * Entries here run from 0x24 to 0x2c without gaps, then jump to 0x42 for
         * fragment_home_my_audit.
         */
        public static final int audit_activity_bmi_health_monitor = 0x7f0c0024;

        public static final int audit_activity_create_new_turntable = 0x7f0c0025;

        public static final int audit_activity_health_tips = 0x7f0c0026;

        public static final int audit_activity_tools = 0x7f0c0027;

        public static final int audit_auspicious_activity_dialog = 0x7f0c0028;

        public static final int audit_fragment_assistant = 0x7f0c0029;

        public static final int audit_fragment_home = 0x7f0c002a;

        public static final int audit_fragment_tool = 0x7f0c002b;

        public static final int audit_turntable_dropdown_layout = 0x7f0c002c;

        public static final int fragment_home_my_audit = 0x7f0c0042;

        public static final int lib_radio_group_wifi = 0x7f0c0044;
    }

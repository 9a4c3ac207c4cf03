package com.drateno.libs.drateno_libs_adapter;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Theme_Transparent = 2131165453;
        public static final int dialog = 2131165551;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131099650;
        public static final int drateno_string_company_name = 2131099860;
        public static final int drateno_string_dialog_btn_no = 2131099861;
        public static final int drateno_string_dialog_btn_yes = 2131099862;
        public static final int drateno_string_dialog_exit_message = 2131099863;
        public static final int drateno_string_dialog_tips_wait = 2131099864;
        public static final int drateno_string_message_error_login_input_length = 2131099872;
        public static final int drateno_string_message_not_network = 2131099873;
        public static final int drateno_string_message_pay_nosms_tocmcc = 2131099874;
        public static final int drateno_string_message_pay_nosms_tothirdpay = 2131099875;
        public static final int drateno_string_message_pay_wechat_noinstall = 2131099876;

        private string() {
        }
    }

    public static final class layout {
        public static final int drateno_4_olgame_loading_common = 2130968654;
        public static final int drateno_games_layout_select = 2130968668;

        private layout() {
        }
    }

    public static final class id {
        public static final int cashier_layout_top_share = 2131230797;
        public static final int drateno_4_olgame_loading_anim_common = 2131231039;
        public static final int drateno_select_exit = 2131231126;
        public static final int drateno_select_gv = 2131231127;

        private id() {
        }
    }

    public static final class drawable {
        public static final int drateno_4_olgame_loading_bg_common = 2130837749;
        public static final int drateno_4_olgame_loading_common = 2130837750;
        public static final int drateno_logo = 2130837780;
        public static final int drateno_sdk_cashier_bg = 2130837783;
        public static final int drateno_sdk_cashier_exit = 2130837784;

        private drawable() {
        }
    }

    public static final class color {
        public static final int transparent = 2131493008;
        public static final int drateno_cashier_color_text = 2131493018;

        private color() {
        }
    }
}

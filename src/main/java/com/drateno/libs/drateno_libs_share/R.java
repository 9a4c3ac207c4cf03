package com.drateno.libs.drateno_libs_share;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131099650;

        private string() {
        }
    }

    public static final class drawable {
        public static final int drateno_sdk_share_icon_facebook = 2130837792;
        public static final int drateno_sdk_share_icon_instagram = 2130837793;
        public static final int drateno_sdk_share_icon_qq = 2130837794;
        public static final int drateno_sdk_share_icon_qzon = 2130837795;
        public static final int drateno_sdk_share_icon_sinaweibo = 2130837796;
        public static final int drateno_sdk_share_icon_twitter = 2130837797;
        public static final int drateno_sdk_share_icon_wechat = 2130837798;
        public static final int drateno_sdk_share_icon_wechatmoments = 2130837799;

        private drawable() {
        }
    }
}

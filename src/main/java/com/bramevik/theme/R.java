package com.bramevik.theme;

public final class R {
    private R() {
    }

    public static final class font {

        public static int ballo_da = 0x7f080000;

        public static int noto_regular = 0x7f080001;

        public static int noto_sanse_bengali = 0x7f080002;

        private font() {
        }
    }
}

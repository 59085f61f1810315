package com.bramevik.resource;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int baseline_home_24 = 0x7f070073;

        public static int help = 0x7f070099;

        public static int logout = 0x7f0700ab;

        public static int notifications = 0x7f0700ef;

        public static int placeholder = 0x7f0700f1;

        public static int visibility = 0x7f0700fa;

        private drawable() {
        }
    }

    public static final class raw {

        public static int congo_lottie = 0x7f100000;

        private raw() {
        }
    }

    public static final class string {

        public static int app_name = 0x7f11001c;

        public static int your_string = 0x7f1100b8;

        private string() {
        }
    }


}

package com.google.android.gms.plus;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_plusone_medium_off_client = 2131231187;
        public static int ic_plusone_small_off_client = 2131231188;
        public static int ic_plusone_standard_off_client = 2131231189;
        public static int ic_plusone_tall_off_client = 2131231190;

        private drawable() {}
    }
}

package com.selveria.libtrade;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int do_failed = 2131886082;
        public static final int do_success = 2131886083;

        private raw() {
        }
    }
}

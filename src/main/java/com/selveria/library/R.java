package com.selveria.library;

public final class R {
    private R() {
    }
}

package com.example.basic_permission;

public final class R {
    private R() {
    }
}

package com.bramevik.cashmanager;

public final class R {
    private R() {
    }
}

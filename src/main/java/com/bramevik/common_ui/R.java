package com.bramevik.common_ui;

public final class R {
    private R() {
    }
}

package com.bramevik.routing;

public final class R {
    private R() {
    }
}

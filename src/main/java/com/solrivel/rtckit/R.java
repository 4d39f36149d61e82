package com.solrivel.rtckit;

public final class R {
    private R() {}
}

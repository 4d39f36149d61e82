package com.taobao.sophix;

/** Stand-in for Sophix hot fix's SophixManager (not served; no patch service here): a query finds no patch. */
public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}

package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** Stand-in for Xiaomi push's MiPushMessage (not served; no Xiaomi push here): a pushed message. */
public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;
}

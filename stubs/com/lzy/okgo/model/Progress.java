package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * Stand-in for OkGo's Progress (not served): the state of one download (where it goes, how far it
 * got, its status and two extras the app stores with it). Saved as is by DownloadManager.
 */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Serializable extra1;
    public Serializable extra2;
    public transient Throwable exception;
}

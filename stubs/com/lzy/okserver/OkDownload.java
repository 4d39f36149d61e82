package com.lzy.okserver;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for OkServer's OkDownload (not served): the download tasks by tag. request() makes a
 * task for a request (saving into the app's download folder under the URL's file name unless told
 * otherwise); restore() brings back saved ones, a download cut off by the process's end as paused.
 */
public final class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask task = INSTANCE.tasks.get(tag);
        if (task == null) {
            Progress progress = new Progress();
            progress.tag = tag;
            progress.url = request.getUrl();
            progress.folder = new File(Utils.getApp().getFilesDir(), "download").getAbsolutePath();
            String name = Uri.parse(request.getUrl()).getLastPathSegment();
            progress.fileName = TextUtils.isEmpty(name) ? tag : name;
            task = new DownloadTask(progress);
            INSTANCE.tasks.put(tag, task);
        }
        return task;
    }

    public static void restore(List<Progress> saved) {
        for (Progress progress : saved) {
            if (progress.tag == null || INSTANCE.tasks.containsKey(progress.tag)) continue;
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) progress.status = Progress.PAUSE;
            INSTANCE.tasks.put(progress.tag, new DownloadTask(progress));
        }
    }

    public boolean hasTask(String tag) {
        return tag != null && tasks.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : tasks.get(tag);
    }
}

package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for OkServer's DownloadTask (not served): downloads progress.url into
 * progress.folder/progress.fileName with OkHttp on a worker thread. start() begins or resumes
 * (asking for the rest with a Range header when part of the file is there), pause() stops after
 * the current chunk. Status and sizes go into progress, and the registered listeners hear of it on
 * the main thread; a paused, failed or finished download is saved through DownloadManager.
 */
public class DownloadTask {
    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pausing;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(DownloadListener listener) {
        if (listener != null) listeners.remove(listener.tag);
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask extra1(Serializable extra) {
        progress.extra1 = extra;
        return this;
    }

    public DownloadTask extra2(Serializable extra) {
        progress.extra2 = extra;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /**
     * Starts without requiring an earlier save(), unlike OkServer, which throws
     * IllegalStateException when the task was not saved first.
     */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        pausing = false;
        progress.status = Progress.WAITING;
        notify(l -> l.onStart(progress));
        OkGo.IO.execute(this::download);
    }

    /**
     * Only sets a flag that download() checks between chunks, so a waiting or running download
     * keeps WAITING or LOADING until then; in OkServer, pause() sets the status to PAUSE itself.
     */
    public void pause() {
        pausing = true;
    }

    private void download() {
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        boolean resume = progress.currentSize > 0 && file.length() == progress.currentSize;
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(progress.url);
        if (resume) request.header("Range", "bytes=" + progress.currentSize + "-");
        try (okhttp3.Response response = OkGo.CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean append = resume && response.code() == 206;
            if (!append) progress.currentSize = 0;
            long length = response.body().contentLength();
            progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
            progress.status = Progress.LOADING;
            boolean done = OkGo.writeBody(response.body(), file, append, progress,
                    () -> notify(l -> l.onProgress(progress)), () -> pausing);
            progress.status = done ? Progress.FINISH : Progress.PAUSE;
        } catch (IOException e) {
            progress.status = Progress.ERROR;
            progress.exception = e;
        }
        save();
        notify(l -> {
            if (progress.status == Progress.FINISH) {
                l.onProgress(progress);
                l.onFinish(file, progress);
            } else if (progress.status == Progress.ERROR) {
                l.onError(progress);
            } else {
                l.onProgress(progress);
            }
        });
    }

    private void notify(Consumer<DownloadListener> event) {
        OkGo.MAIN.post(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners.values())) event.accept(listener);
        });
    }
}

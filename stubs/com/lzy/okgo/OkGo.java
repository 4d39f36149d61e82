package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served): builds GET requests whose work OkHttp does on a
 * worker thread, answering on the main thread. Also holds the shared client, threads and the
 * body-to-file copy that OkServer's downloads use.
 */
public final class OkGo {
    public static final OkHttpClient CLIENT = new OkHttpClient();
    public static final ExecutorService IO = Executors.newCachedThreadPool();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /**
     * Writes the body to the file (appending or not), counting into progress and calling
     * onChunk at most every 100 ms. Returns false when stop() turned true before the end.
     */
    public static boolean writeBody(ResponseBody body, File file, boolean append, Progress progress,
                                    Runnable onChunk, BooleanSupplier stop) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        long last = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (stop != null && stop.getAsBoolean()) return false;
                out.write(buffer, 0, n);
                progress.currentSize += n;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                long now = SystemClock.uptimeMillis();
                if (now - last >= 100) {
                    last = now;
                    onChunk.run();
                }
            }
        }
        progress.fraction = 1f;
        return true;
    }
}

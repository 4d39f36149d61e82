package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * Stand-in for OkGo's FileCallback (not served): saves the body as destFileDir/destFileName,
 * reporting downloadProgress on the main thread; onSuccess gets the file.
 */
public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    /**
     * Unlike OkGo's FileCallback, which falls back to a default download folder and to a name
     * taken from the response when either is empty, this stub uses both exactly as given.
     */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File file = new File(destFileDir, destFileName);
        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = response.body().contentLength();
        progress.status = Progress.LOADING;
        OkGo.writeBody(response.body(), file, false, progress, () -> OkGo.MAIN.post(() -> downloadProgress(progress)), null);
        progress.status = Progress.FINISH;
        OkGo.MAIN.post(() -> downloadProgress(progress));
        return file;
    }
}

package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * Stand-in for OkGo's Request (not served): a URL and a tag; execute() runs it with OkHttp on a
 * worker thread and reports to the callback on the main thread (onStart, then onSuccess with the
 * converted body or onError, then onFinish).
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void execute(Callback<T> callback) {
        OkGo.MAIN.post(() -> callback.onStart(this));
        OkGo.IO.execute(() -> {
            Response<T> result;
            try (okhttp3.Response response = OkGo.CLIENT.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                result = Response.success(callback.convertResponse(response));
            } catch (Throwable e) {
                result = Response.error(e);
            }
            Response<T> done = result;
            OkGo.MAIN.post(() -> {
                if (done.isSuccessful()) callback.onSuccess(done);
                else callback.onError(done);
                callback.onFinish();
            });
        });
    }
}

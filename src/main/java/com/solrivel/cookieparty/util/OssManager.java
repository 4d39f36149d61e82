/*
 * Uploads one file to Aliyun OSS. A Builder collects the credentials, bucket, endpoint, object key
 * and local path. push then starts an asynchronous put, and the SDK's success or failure goes to
 * the listener set on the manager.
 */
package com.solrivel.cookieparty.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads one local file to an Aliyun OSS bucket under the given object key. The SDK answers on
 * its own worker thread.
 */
public class OssManager {

    /**
     * Receives the SDK's own request and result objects unchanged.
     */
    public interface OnPushStateListener {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        /**
         * In the OSS SDK, clientException covers local or network errors and serviceException
         * covers errors answered by the server.
         */
        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public interface UploadFileListener {
        void uploadSuccess(String key);

        void uploadFailed(String error);
    }

    /**
     * The builder is kept as is and its values are read only when push runs.
     */
    private final Builder b;
    /**
     * May be null, in which case upload results are dropped.
     */
    private OnPushStateListener listener;

    private OssManager(Builder builder) {
        b = builder;
    }

    /**
     * The listener is read when the SDK answers, so setting it after push but before the answer
     * still works.
     */
    public void setPushStateListener(OnPushStateListener listener) {
        this.listener = listener;
    }

    /**
     * Every call creates a new client and request from the builder's values, so calling it twice
     * uploads the file twice.
     */
    public void push() {
        OSSClient client = new OSSClient(b.context, b.endPoint,
                new OSSPlainTextAKSKCredentialProvider(b.accessKeyId, b.accessKeySecret));
        PutObjectRequest request = new PutObjectRequest(b.bucketName, b.objectKey, b.localFilePath);
        // Returns at once; the callbacks come later on the SDK's thread.
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                if (listener != null) listener.onSuccess(req, result);
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException ce, ServiceException se) {
                if (listener != null) listener.onFailure(req, ce, se);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String accessKeyId, accessKeySecret, bucketName, endPoint, objectKey, localFilePath;

        public Builder(Context context) {
            // Only the application context is kept, so a built manager does not hold an activity.
            this.context = context.getApplicationContext();
        }

        public Builder accessKeyId(String v) { accessKeyId = v; return this; }

        public Builder accessKeySecret(String v) { accessKeySecret = v; return this; }

        public Builder bucketName(String v) { bucketName = v; return this; }

        public Builder endPoint(String v) { endPoint = v; return this; }

        public Builder objectKey(String v) { objectKey = v; return this; }

        public Builder localFilePath(String v) { localFilePath = v; return this; }

        /**
         * No field is checked; any value left unset reaches the SDK as null.
         */
        public OssManager build() { return new OssManager(this); }
    }
}

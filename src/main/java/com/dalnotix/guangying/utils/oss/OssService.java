package com.dalnotix.guangying.utils.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads files to the OSS bucket. GyApplication sets the client, bucket and callback address
 * before any upload.
 */
public class OssService {

    private static final OssService INSTANCE = new OssService();

    private OSS mOss;
    private String mBucket;
    private String mCallbackAddress;

    private OssService() {
    }

    public static OssService getInstance() {
        return INSTANCE;
    }

    public void setOss(OSS oss) {
        mOss = oss;
    }

    public void setBucket(String bucket) {
        mBucket = bucket;
    }

    public void setCallbackAddress(String callbackAddress) {
        mCallbackAddress = callbackAddress;
    }

    /**
     * Puts the file at filePath under objectKey. OSS then posts the stored object's bucket, key,
     * size and MIME type to the callback address, and the callback's reply comes back as
     * PutObjectResult.getServerCallbackReturnBody(). progressCallback may be null.
     */
    public void uploadFile(String objectKey, String filePath,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback,
            OSSProgressCallback<PutObjectRequest> progressCallback) {
        PutObjectRequest request = new PutObjectRequest(mBucket, objectKey, filePath);
        request.setProgressCallback(progressCallback);
        Map<String, String> callbackParam = new HashMap<>();
        callbackParam.put("callbackUrl", mCallbackAddress);
        callbackParam.put("callbackBodyType", "application/x-www-form-urlencoded");
        // OSS fills in the ${...} variables for the stored object.
        callbackParam.put("callbackBody",
                "bucket=${bucket}&object=${object}&size=${size}&mimeType=${mimeType}");
        request.setCallbackParam(callbackParam);
        mOss.asyncPutObject(request, completedCallback);
    }
}

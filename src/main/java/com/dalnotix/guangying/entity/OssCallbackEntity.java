/*
 * Reads the upload callback result: the stored file's id and its URL.
 */
package com.dalnotix.guangying.entity;

/**
 * OSS上传回调结果
 */
public class OssCallbackEntity {
    private String file_id;
    private String url;

    public String getFile_id() {
        return file_id;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds an uploaded file's id and URL; the class declares no accessors for them.
 */
package com.dalnotix.guangying.entity;

/**
 * 上传的文件
 */
public class FileEntity {
    private String file_id;
    private String url;
}

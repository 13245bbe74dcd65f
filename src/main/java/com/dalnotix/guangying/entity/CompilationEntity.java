/*
 * Extends a 合集 with the URL of its cover image.
 */
package com.dalnotix.guangying.entity;

/**
 * 合集, with its cover
 */
public class CompilationEntity extends BaseCompilationEntity {
    private String cover_url;

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}

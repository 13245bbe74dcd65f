package com.dalnotix.guangying.entity;

/**
 * 资源 (photo or video of a post or moment)
 */
public class ResourcesEntity extends BaseResourceEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

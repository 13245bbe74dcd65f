/*
 * Paging and filter criteria for list requests, serialised with Gson so field names, underscores
 * included, become the JSON keys; a fresh instance asks for page 1.
 */
package com.dalnotix.guangying.base;

import java.util.List;

/**
 * 列表请求条件基类, sent as the JSON "condition" parameter
 */
public class BaseRequestBean {

    /**
     * 页码, starting at 1
     */
    private int page = 1;
    /**
     * 每页数量; 0 leaves the server's default
     */
    private int size;
    private String keyword;
    private List<String> ids;
    /**
     * Kept as end_time, not camel case, because the field name is the key that is sent.
     */
    private String end_time;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}

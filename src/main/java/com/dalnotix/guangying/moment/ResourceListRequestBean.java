package com.dalnotix.guangying.moment;

import com.dalnotix.guangying.base.BaseRequestBean;

public class ResourceListRequestBean extends BaseRequestBean {

    /**
     * 相册id
     */
    private String bind_id;
    private String order_name;
    private String order_type;

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}

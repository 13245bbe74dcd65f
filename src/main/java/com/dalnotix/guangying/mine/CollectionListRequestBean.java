package com.dalnotix.guangying.mine;

import com.dalnotix.guangying.base.BaseRequestBean;

public class CollectionListRequestBean extends BaseRequestBean {

    /**
     * 1 动态, 2 话题, 3 地点
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.dalnotix.guangying.entity;

import java.io.Serializable;

/**
 * IM自定义消息: sent as the JSON data of an IM custom message. type 1 = post card, 2 = user card.
 */
public class BaseIMCustomEntity implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

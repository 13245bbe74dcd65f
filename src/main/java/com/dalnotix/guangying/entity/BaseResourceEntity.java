/*
 * Holds one file attached to some record. It stores the owner, the bound record and its bind type,
 * the file id and file type, the rank and a nested options object. It is plain data and sends no
 * binding notifications.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

public class BaseResourceEntity extends BaseEntity {
    /**
     * 属主id
     */
    private String owner_id;
    /**
     * 绑定id
     */
    private String bind_id;
    private int bind_type;
    /**
     * 文件id
     */
    private String file_id;
    private int file_type;
    /**
     * 序号
     */
    private int rank;
    /**
     * 属性
     */
    private ResourceOptionsEntity options;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public int getBind_type() {
        return bind_type;
    }

    public void setBind_type(int bind_type) {
        this.bind_type = bind_type;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    /**
     * Sequence number among resources bound to the same record; nothing here sorts by it.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Held as a typed object rather than a JSON string, and stays null if never set.
     */
    public ResourceOptionsEntity getOptions() {
        return options;
    }

    public void setOptions(ResourceOptionsEntity options) {
        this.options = options;
    }
}

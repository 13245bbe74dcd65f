/*
 * Describes a place: its id, name and address, plus how often it was used and collected. Both
 * counts are held as strings, so they are shown exactly as the server sends them.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

/**
 * 地点; an empty id marks a place the server does not hold yet
 */
public class PlaceEntity extends BaseEntity {
    /**
     * An empty value marks a place that the server does not hold yet.
     */
    private String bind_id;
    private String name;
    private String address;
    /**
     * Kept as a string rather than a number, so no arithmetic is done on it here.
     */
    private String used_count;
    private String collection_count;

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsed_count() {
        return used_count;
    }

    public void setUsed_count(String used_count) {
        this.used_count = used_count;
    }

    public String getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(String collection_count) {
        this.collection_count = collection_count;
    }
}

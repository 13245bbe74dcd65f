/*
 * Holds a school entry: its name, its enrolment date in "yyyy-MM-dd" form, and whether the user
 * has graduated.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

/**
 * 学校
 */
public class SchoolEntity extends BaseEntity {
    private String name;
    /**
     * 入学时间 yyyy-MM-dd
     */
    private String in_time;
    /**
     * A boxed Boolean, so null stands for "not given", as distinct from false.
     */
    private Boolean is_graduation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public Boolean getIs_graduation() {
        return is_graduation;
    }

    public void setIs_graduation(Boolean is_graduation) {
        this.is_graduation = is_graduation;
    }
}

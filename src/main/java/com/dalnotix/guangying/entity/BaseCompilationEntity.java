/*
 * Holds the name of a 合集 on top of the base entity fields; CompilationEntity adds a cover to it.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

/**
 * 合集
 */
public class BaseCompilationEntity extends BaseEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

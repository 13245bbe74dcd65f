/*
 * Plain holder, on top of BaseEntity, for a topic's name and its collection and usage counts. The
 * counts are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

public class TopicEntity extends BaseEntity {
  private String name;
  private String collection_count;
  private String used_count;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCollection_count() {
    return collection_count;
  }

  public void setCollection_count(String collection_count) {
    this.collection_count = collection_count;
  }

  public String getUsed_count() {
    return used_count;
  }

  public void setUsed_count(String used_count) {
    this.used_count = used_count;
  }
}

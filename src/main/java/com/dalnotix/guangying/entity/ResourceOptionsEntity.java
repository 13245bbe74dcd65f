/*
 * Serializable holder of a cover fid and cover URL, a duration kept as text, and an integer width
 * and height, with plain getters and setters and no other logic; width and height stay 0 until
 * set.
 */
package com.dalnotix.guangying.entity;

import java.io.Serializable;

public class ResourceOptionsEntity implements Serializable {
  private String cover_fid;
  private String duration;
  private String cover_url;
  private int width;
  private int height;

  public String getCover_fid() {
    return cover_fid;
  }

  public void setCover_fid(String cover_fid) {
    this.cover_fid = cover_fid;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getCover_url() {
    return cover_url;
  }

  public void setCover_url(String cover_url) {
    this.cover_url = cover_url;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }
}

/*
 * Immutable value holding a title, a subtitle and an image type, built through its nested Builder.
 * The private constructor makes build() the only way to create one. Builder.of copies an existing
 * instance's fields, so a caller can change a few fields with the setters and build a modified
 * copy. imageType starts at 0 when never set.
 */
package com.dalnotix.guangying.entity;

import java.io.Serializable;

public class PostTitleEntity implements Serializable {
  private final int imageType;
  private final String title;
  private final String subtitle;

  private PostTitleEntity(Builder builder) {
    imageType = builder.imageType;
    title = builder.title;
    subtitle = builder.subtitle;
  }

  public static Builder builder() {
    return new Builder();
  }

  public int getImageType() {
    return imageType;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public static class Builder {
    private int imageType = 0;
    private String title;
    private String subtitle;

    private Builder() {
    }

    public Builder setImageType(int imageType) {
      this.imageType = imageType;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder of(PostTitleEntity copy) {
      imageType = copy.imageType;
      title = copy.title;
      subtitle = copy.subtitle;
      return this;
    }

    public PostTitleEntity build() {
      return new PostTitleEntity(this);
    }
  }
}

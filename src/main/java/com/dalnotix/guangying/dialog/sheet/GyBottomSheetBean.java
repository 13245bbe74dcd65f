/*
 * Describes one bottom-sheet row: its title, text style, optional left icon, placement and a tag
 * that identifies which item was clicked. Instances come from Builder, which can also start from
 * an existing bean through of(). The fluent setters also change a bean in place. The adapter
 * treats a zero color, text size or drawable id, and a height of -1, as a request to keep the
 * layout's own value.
 */
package com.dalnotix.guangying.dialog.sheet;

import android.view.Gravity;

public class GyBottomSheetBean {
    private CharSequence title;
    /**
     * ARGB color, where 0 means keep the layout's text colors.
     */
    private int color;
    /**
     * Size in sp, where 0 means keep the layout's size.
     */
    private float textSize;
    /**
     * 用于区分每个Item
     */
    private String tag;
    /**
     * 左边图标
     */
    private int drawableId;
    /**
     * Gap in pixels between the left icon and the text, applied even when no icon is set.
     */
    private int drawablePadding;
    /**
     * Gravity of the text view inside its FrameLayout parent, as opposed to gravity, which places
     * the text within the view.
     */
    private int layoutGravity = Gravity.CENTER;
    /**
     * Left margin in pixels. The adapter sets all other margins to 0.
     */
    private int marginLeft = 0;
    private int gravity = Gravity.CENTER;
    /**
     * Row height in pixels, where -1 means keep the layout's height.
     */
    private int height = -1;

    /**
     * Private, so build() is the only way to create a bean. It copies every builder field.
     */
    private GyBottomSheetBean(Builder builder) {
        this.title = builder.title;
        this.color = builder.color;
        this.textSize = builder.textSize;
        this.tag = builder.tag;
        this.drawableId = builder.drawableId;
        this.drawablePadding = builder.drawablePadding;
        this.layoutGravity = builder.layoutGravity;
        this.marginLeft = builder.marginLeft;
        this.gravity = builder.gravity;
        this.height = builder.height;
    }

    public static Builder builder() {
        return new Builder();
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * The setters change this instance and return it for chaining. A change made after the row is
     * bound shows only once the adapter rebinds it.
     */
    public GyBottomSheetBean setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public int getColor() {
        return color;
    }

    public GyBottomSheetBean setColor(int color) {
        this.color = color;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public GyBottomSheetBean setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public GyBottomSheetBean setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public GyBottomSheetBean setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public GyBottomSheetBean setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
        return this;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public GyBottomSheetBean setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public GyBottomSheetBean setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public GyBottomSheetBean setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public GyBottomSheetBean setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Its defaults match the bean's, so a field that is never set keeps the same meaning in both.
     */
    public static class Builder {
        private CharSequence title;
        private int color;
        private float textSize;
        private String tag;
        private int drawableId;
        private int drawablePadding;
        private int layoutGravity = Gravity.CENTER;
        private int marginLeft = 0;
        private int gravity = Gravity.CENTER;
        private int height = -1;

        private Builder() {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDrawableId(int drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        public Builder setDrawablePadding(int drawablePadding) {
            this.drawablePadding = drawablePadding;
            return this;
        }

        public Builder setLayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
            return this;
        }

        public Builder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Overwrites every field with the bean's values so a variant can be derived. Example:
         * builder().of(bean).setColor(c).build() gives a new bean that differs only in color, and
         * the original is untouched.
         */
        public Builder of(GyBottomSheetBean bean) {
            this.title = bean.title;
            this.color = bean.color;
            this.textSize = bean.textSize;
            this.tag = bean.tag;
            this.drawableId = bean.drawableId;
            this.drawablePadding = bean.drawablePadding;
            this.layoutGravity = bean.layoutGravity;
            this.marginLeft = bean.marginLeft;
            this.gravity = bean.gravity;
            this.height = bean.height;
            return this;
        }

        /**
         * Each call creates a new bean from the current fields, so one builder can produce several
         * beans.
         */
        public GyBottomSheetBean build() {
            return new GyBottomSheetBean(this);
        }
    }
}

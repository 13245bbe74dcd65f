/*
 * Holds one display row: a key, an observable value, an id, a hint, two flags and arbitrary extra
 * data, built through Builder. Builder starts with its own empty ObservableField, so a built bean
 * has a non-null value unless a null field was passed to setValue(ObservableField). Builder.of
 * copies another bean's fields by reference. Both beans then share one ObservableField and one
 * extraData object, and a String set through setValue on either shows in both.
 */
package com.dalnotix.guangying.demo;

import androidx.databinding.ObservableField;

public class CommonBean {

    private String key;
    private ObservableField<String> value;
    private boolean right;
    private String id;
    private boolean redDot;
    private String hint;
    private Object extraData;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies references from the builder. Beans built from the same builder share its
     * ObservableField unless setValue(ObservableField) replaced it in between.
     */
    private CommonBean(Builder builder) {
        key = builder.key;
        value = builder.value;
        right = builder.right;
        id = builder.id;
        redDot = builder.redDot;
        hint = builder.hint;
        extraData = builder.extraData;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ObservableField<String> getValue() {
        return value;
    }

    public void setValue(ObservableField<String> value) {
        this.value = value;
    }

    /**
     * Creates the field lazily if it was left null, then sets the text on the existing field, so
     * anything observing it is notified rather than left holding a stale field.
     */
    public void setValue(String value) {
        if (this.value == null) {
            this.value = new ObservableField<>();
        }
        this.value.set(value);
    }

    /**
     * right and hint have setters only on Builder, so they cannot change after build.
     */
    public boolean isRight() {
        return right;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }

    public String getHint() {
        return hint;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public static class Builder {
        private String key;
        private ObservableField<String> value = new ObservableField<>();
        private boolean right;
        private String id;
        private boolean redDot;
        private String hint;
        private Object extraData;

        private Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(ObservableField<String> value) {
            this.value = value;
            return this;
        }

        /**
         * Same lazy creation as the bean's setter; a null String still creates the field and
         * stores null.
         */
        public Builder setValue(String value) {
            if (this.value == null) {
                this.value = new ObservableField<>();
            }
            this.value.set(value);
            return this;
        }

        public Builder setRight(boolean right) {
            this.right = right;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setRedDot(boolean redDot) {
            this.redDot = redDot;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setExtraData(Object extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Takes the other bean's field references as they are, including the same ObservableField
         * instance.
         */
        public Builder of(CommonBean commonBean) {
            this.key = commonBean.key;
            this.value = commonBean.value;
            this.right = commonBean.right;
            this.id = commonBean.id;
            this.redDot = commonBean.redDot;
            this.hint = commonBean.hint;
            this.extraData = commonBean.extraData;
            return this;
        }

        public CommonBean build() {
            return new CommonBean(this);
        }
    }
}

/*
 * Holds the description row's text and the key strings that name the setting rows.
 * PostCreateViewModel tags each row with a key, and CommonBinder switches on them.
 */
package com.dalnotix.guangying.post;

/**
 * 创建
 */
public class PostCreateEntity {

    public static class DescriptionEntity {
        private String mContent;//描述内容

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }

    //key
    interface COMMON_KEY {
        String KEY_FRIEND = "标记好友";
        String KEY_LOCATION = "所在位置";
        String KEY_COLLECTION = "添入合集";
        String KEY_PRIVACY = "谁可以看";
    }
}

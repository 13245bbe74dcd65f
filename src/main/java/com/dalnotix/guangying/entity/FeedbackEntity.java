/*
 * Holds the text of a feedback message.
 */
package com.dalnotix.guangying.entity;

/**
 * 意见反馈
 */
public class FeedbackEntity {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}

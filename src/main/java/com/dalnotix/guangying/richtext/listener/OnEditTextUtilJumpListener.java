package com.dalnotix.guangying.richtext.listener;

/**
 * set on edit text util
 */
public interface OnEditTextUtilJumpListener {
    /**
     * Two no-argument signals, one for @ mentions and one for topics.
     */
    void notifyAt();

    void notifyTopic();
}

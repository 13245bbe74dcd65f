package com.dalnotix.guangying.richtext.listener;

import android.view.View;

import com.dalnotix.guangying.richtext.model.TopicModel;

/**
 * Receives a tap on a topic span, with the tapped view and that span's topic.
 */
public interface SpanTopicCallBack {
    /**
     * 按照话题回调
     *
     * @param view  视图
     * @param topic 话题
     */
    void onClick(View view, TopicModel topic);
}

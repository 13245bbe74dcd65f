package com.dalnotix.guangying.richtext.listener;

import android.content.Context;

import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;
import com.dalnotix.guangying.richtext.span.ClickAtUserSpan;
import com.dalnotix.guangying.richtext.span.ClickTopicSpan;
import com.dalnotix.guangying.richtext.span.LinkSpan;

/**
 * 定制RichTextView 中的Span的生成
 */
public interface SpanCreateListener {

    /**
     * 定制按照@用户的生成
     *
     * @param context  上下文
     * @param user     对象
     * @param colorRes 颜色资源
     * @param callBack 回调
     * @return ClickAtUserSpan
     */
    ClickAtUserSpan getCustomClickAtUserSpan(Context context, UserModel user, int colorRes, SpanAtUserCallBack callBack);

    /**
     * 定制话题的生成
     *
     * @param context  上下文
     * @param topic    实体
     * @param colorRes 颜色
     * @param callBack 回调
     * @return ClickTopicSpan
     */
    ClickTopicSpan getCustomClickTopicSpan(Context context, TopicModel topic, int colorRes, SpanTopicCallBack callBack);

    /**
     * 定制 url 和 电话的生成
     *
     * @param context  上下文
     * @param url      地址
     * @param colorRes 颜色
     * @param callBack 回调
     * @return LinkSpan
     */
    LinkSpan getCustomLinkSpan(Context context, String url, int colorRes, SpanUrlCallBack callBack);
}

/*
 * Clickable span for a topic, built with the same steps as the mention span. It keeps the topic,
 * colour and callback from construction, paints through updateDrawState and reports taps through
 * onClick together with the tapped view.
 */
package com.dalnotix.guangying.richtext.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.richtext.listener.SpanTopicCallBack;
import com.dalnotix.guangying.richtext.model.TopicModel;

/**
 * A "#topic": drawn in its colour without underline; a tap goes to the callback with the topic.
 */
public class ClickTopicSpan extends ClickableSpan {

    private final TopicModel mTopic;
    private final int mColor;
    private final SpanTopicCallBack mCallBack;

    public ClickTopicSpan(Context context, TopicModel topic, int color, SpanTopicCallBack callBack) {
        mTopic = topic;
        mColor = color;
        mCallBack = callBack;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // Replaces ClickableSpan's default drawing, since super is not called, so only mColor
        // applies and there is no underline.
        paint.setColor(mColor);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View view) {
        // With no callback the tap is ignored.
        if (mCallBack != null) {
            mCallBack.onClick(view, mTopic);
        }
    }
}

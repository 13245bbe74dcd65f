package com.dalnotix.guangying.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dalnotix.guangying.richtext.listener.SpanAtUserCallBack;
import com.dalnotix.guangying.richtext.listener.SpanTopicCallBack;
import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;
import com.dalnotix.guangying.richtext.span.ClickAtUserSpan;
import com.dalnotix.guangying.richtext.span.ClickTopicSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a caption with clickable mentions and topics. In the content each mention is written
 * "@name\b" and each topic "#name\b" (\b is the backspace character that ends a token); the
 * users and topics are given in the order they appear. build() puts the text, without the
 * token ends, into the TextView, with a ClickAtUserSpan or ClickTopicSpan over each token.
 */
public class RichTextBuilder {

    private static final char TOKEN_END = '\b';

    private final Context mContext;
    private String mContent;
    private int mAtColor = Color.BLUE;
    private int mTopicColor = Color.BLUE;
    private List<UserModel> mListUser = new ArrayList<>();
    private List<TopicModel> mListTopic = new ArrayList<>();
    private SpanTopicCallBack mSpanTopicCallBack;
    private SpanAtUserCallBack mSpanAtUserCallBack;
    private TextView mTextView;

    public RichTextBuilder(Context context) {
        mContext = context;
    }

    public RichTextBuilder setContent(String content) {
        mContent = content;
        return this;
    }

    public RichTextBuilder setAtColor(int atColor) {
        mAtColor = atColor;
        return this;
    }

    public RichTextBuilder setTopicColor(int topicColor) {
        mTopicColor = topicColor;
        return this;
    }

    public RichTextBuilder setListUser(List<UserModel> listUser) {
        mListUser = listUser;
        return this;
    }

    public RichTextBuilder setListTopic(List<TopicModel> listTopic) {
        mListTopic = listTopic;
        return this;
    }

    public RichTextBuilder setSpanTopicCallBack(SpanTopicCallBack spanTopicCallBack) {
        mSpanTopicCallBack = spanTopicCallBack;
        return this;
    }

    public RichTextBuilder setSpanAtUserCallBack(SpanAtUserCallBack spanAtUserCallBack) {
        mSpanAtUserCallBack = spanAtUserCallBack;
        return this;
    }

    public RichTextBuilder setTextView(TextView textView) {
        mTextView = textView;
        return this;
    }

    public void build() {
        SpannableStringBuilder text = new SpannableStringBuilder(mContent == null ? "" : mContent);
        int from = 0;
        for (TopicModel topic : mListTopic) {
            int start = text.toString().indexOf("#" + topic.getTopicName() + TOKEN_END, from);
            if (start >= 0) {
                from = start + topic.getTopicName().length() + 2;
                text.setSpan(new ClickTopicSpan(mContext, topic, mTopicColor, mSpanTopicCallBack),
                        start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        from = 0;
        for (UserModel user : mListUser) {
            int start = text.toString().indexOf("@" + user.getUser_name() + TOKEN_END, from);
            if (start >= 0) {
                from = start + user.getUser_name().length() + 2;
                text.setSpan(new ClickAtUserSpan(mContext, user, mAtColor, mSpanAtUserCallBack),
                        start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The token ends are markers only; the spans shrink with them.
        for (int i = text.length() - 1; i >= 0; i--) {
            if (text.charAt(i) == TOKEN_END) {
                text.delete(i, i + 1);
            }
        }
        if (mTextView != null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mTextView.setHighlightColor(Color.TRANSPARENT);
            mTextView.setText(text);
        }
    }
}

package com.dalnotix.guangying.richtext;

import android.graphics.Color;

import com.dalnotix.guangying.richtext.listener.OnEditTextUtilJumpListener;
import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;

import java.util.List;

/**
 * Sets up a RichEditText: the lists that collect the chosen users and topics, the token colours
 * ("#rrggbb") and the listener asked for a user or topic when "@" or "#" is typed.
 */
public class RichEditBuilder {

    private RichEditText mEditText;
    private List<TopicModel> mTopicModels;
    private List<UserModel> mUserModels;
    private int mColorAtUser = Color.BLUE;
    private int mColorTopic = Color.BLUE;
    private OnEditTextUtilJumpListener mJumpListener;

    public RichEditBuilder setEditText(RichEditText editText) {
        mEditText = editText;
        return this;
    }

    public RichEditBuilder setTopicModels(List<TopicModel> topicModels) {
        mTopicModels = topicModels;
        return this;
    }

    public RichEditBuilder setUserModels(List<UserModel> userModels) {
        mUserModels = userModels;
        return this;
    }

    public RichEditBuilder setColorAtUser(String colorAtUser) {
        mColorAtUser = Color.parseColor(colorAtUser);
        return this;
    }

    public RichEditBuilder setColorTopic(String colorTopic) {
        mColorTopic = Color.parseColor(colorTopic);
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener jumpListener) {
        mJumpListener = jumpListener;
        return this;
    }

    public RichEditText builder() {
        mEditText.setup(mUserModels, mTopicModels, mColorAtUser, mColorTopic, mJumpListener);
        return mEditText;
    }
}

package com.dalnotix.guangying.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dalnotix.guangying.richtext.listener.OnEditTextUtilJumpListener;
import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Editor for post text with mentions and topics. Typing "@" or "#" asks the jump listener for a
 * user or topic; the chosen one is inserted as one token, "@name\b" or "#name\b" (\b, the
 * backspace character, ends a token), coloured and kept whole: the cursor does not stop inside a
 * token, and deleting any part of one deletes all of it. getText() gives the text with the
 * tokens, getRealUserList() the users of the mentions still in it, in text order.
 * Set up through RichEditBuilder.
 */
public class RichEditText extends AppCompatEditText {

    private static final char TOKEN_END = '\b';
    /**
     * A whole mention as the post screen reads it back from the text.
     */
    private static final Pattern MENTION = Pattern.compile("@[^(?!@)\\s]+?\\u0008");

    private List<UserModel> mUserModels = new ArrayList<>();
    private List<TopicModel> mTopicModels = new ArrayList<>();
    private int mColorAtUser = Color.BLUE;
    private int mColorTopic = Color.BLUE;
    private OnEditTextUtilJumpListener mJumpListener;
    private boolean mIsRequestTouchIn;
    /**
     * True while this view changes its own text, so the watcher leaves those changes alone.
     */
    private boolean mEditingSelf;
    private int mPendingDeleteStart = -1;
    private int mPendingDeleteEnd = -1;

    /**
     * Colours a token and carries its user or topic.
     */
    private static class TokenSpan extends ForegroundColorSpan {
        final Object mModel;

        TokenSpan(int color, Object model) {
            super(color);
            mModel = model;
        }
    }

    public RichEditText(@NonNull Context context) {
        this(context, null);
    }

    public RichEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TokenWatcher());
    }

    void setup(List<UserModel> userModels, List<TopicModel> topicModels, int colorAtUser,
               int colorTopic, OnEditTextUtilJumpListener jumpListener) {
        mUserModels = userModels != null ? userModels : new ArrayList<>();
        mTopicModels = topicModels != null ? topicModels : new ArrayList<>();
        mColorAtUser = colorAtUser;
        mColorTopic = colorTopic;
        mJumpListener = jumpListener;
        // Tokens of the given models already in the text become whole tokens again.
        for (UserModel user : mUserModels) {
            markToken("@" + user.getUser_name() + TOKEN_END, user, mColorAtUser);
        }
        for (TopicModel topic : mTopicModels) {
            markToken("#" + topic.getTopicName() + TOKEN_END, topic, mColorTopic);
        }
    }

    private void markToken(String token, Object model, int color) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = text.toString().indexOf(token);
        while (start >= 0) {
            int end = start + token.length();
            if (text.getSpans(start, end, TokenSpan.class).length == 0) {
                text.setSpan(new TokenSpan(color, model), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            }
            start = text.toString().indexOf(token, end);
        }
    }

    /**
     * Inserts the chosen user as a mention at the cursor, in place of the "@" typed just before.
     */
    public void resolveAtResultByEnterAt(UserModel user) {
        mUserModels.add(user);
        insertToken('@', user.getUser_name(), user, mColorAtUser);
    }

    /**
     * Inserts the chosen topic at the cursor, in place of the "#" typed just before.
     */
    public void resolveTopicResultByEnter(TopicModel topic) {
        mTopicModels.add(topic);
        insertToken('#', topic.getTopicName(), topic, mColorTopic);
    }

    private void insertToken(char mark, String name, Object model, int color) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        if (start > 0 && text.charAt(start - 1) == mark) {
            start--;
        }
        String token = mark + name + TOKEN_END;
        mEditingSelf = true;
        text.replace(start, end, token);
        text.setSpan(new TokenSpan(color, model), start, start + token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEditingSelf = false;
        setSelection(start + token.length());
    }

    /**
     * The users of the whole mentions in the text, in the order they appear.
     */
    public List<UserModel> getRealUserList() {
        List<UserModel> users = new ArrayList<>();
        Editable text = getText();
        if (text == null) {
            return users;
        }
        TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        for (TokenSpan span : spans) {
            if (span.mModel instanceof UserModel) {
                CharSequence token = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span));
                if (MENTION.matcher(token).matches()) {
                    users.add((UserModel) span.mModel);
                }
            }
        }
        return users;
    }

    /**
     * With true, touches that scroll this editor's own text are kept from the scrolling parent.
     */
    public void setIsRequestTouchIn(boolean isRequestTouchIn) {
        mIsRequestTouchIn = isRequestTouchIn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsRequestTouchIn && getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        if (text == null || selStart < 0) {
            return;
        }
        int start = outOfToken(text, selStart);
        int end = outOfToken(text, selEnd);
        if (start != selStart || end != selEnd) {
            setSelection(Math.min(start, text.length()), Math.min(end, text.length()));
        }
    }

    /**
     * A position inside a token moves to the token's end.
     */
    private static int outOfToken(Editable text, int position) {
        for (TokenSpan span : text.getSpans(position, position, TokenSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (position > start && position < end) {
                return end;
            }
        }
        return position;
    }

    private class TokenWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Editable text = getText();
            if (mEditingSelf || count == 0 || after != 0 || text == null) {
                return;
            }
            // A deletion that cuts into a token is widened to the whole token.
            int deleteStart = start;
            int deleteEnd = start + count;
            for (TokenSpan span : text.getSpans(start, start + count, TokenSpan.class)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                if (spanEnd > start && spanStart < start + count) {
                    deleteStart = Math.min(deleteStart, spanStart);
                    deleteEnd = Math.max(deleteEnd, spanEnd);
                }
            }
            if (deleteStart < start || deleteEnd > start + count) {
                // Positions after the deletion has happened.
                mPendingDeleteStart = deleteStart;
                mPendingDeleteEnd = deleteEnd - count;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mEditingSelf || mJumpListener == null || count - before != 1) {
                return;
            }
            char typed = s.charAt(start + count - 1);
            if (typed == '@') {
                mJumpListener.notifyAt();
            } else if (typed == '#') {
                mJumpListener.notifyTopic();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mPendingDeleteStart >= 0) {
                int start = mPendingDeleteStart;
                int end = mPendingDeleteEnd;
                mPendingDeleteStart = -1;
                mEditingSelf = true;
                s.delete(start, end);
                for (TokenSpan span : s.getSpans(start, start, TokenSpan.class)) {
                    if (s.getSpanStart(span) == s.getSpanEnd(span)) {
                        s.removeSpan(span);
                    }
                }
                mEditingSelf = false;
            }
        }
    }
}

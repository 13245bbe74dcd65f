/*
 * Search box that hands its current text to one OnEditSearchListener after every edit. It hands it
 * over again when the keyboard's search action is pressed, unless a screen has installed its own
 * editor-action listener. A TextWatcher added in the constructor drives the per-edit calls. The
 * override of setOnEditorActionListener records whether an outer listener exists, and
 * onEditorAction checks that flag.
 */
package com.dalnotix.guangying.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search box. Its listener gets the text on every change, and on the IME search action when no
 * screen handles editor actions itself.
 */
public class GySearchEditText extends AppCompatEditText {

    public interface OnEditSearchListener {
        void onEditSearch(CharSequence text);
    }

    private OnEditSearchListener mOnEditSearchListener;
    private boolean mHasOuterEditorListener;

    public GySearchEditText(@NonNull Context context) {
        this(context, null);
    }

    public GySearchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fires on each change, typed or set from code, with no delay or batching, so the listener
        // may also get the same text again on the search action.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }

    public void setOnEditSearchListener(OnEditSearchListener listener) {
        mOnEditSearchListener = listener;
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
        // Passing null clears the flag, so the built-in search on the IME action works again.
        mHasOuterEditorListener = listener != null;
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The platform call runs the outer listener first, if one is set.
        super.onEditorAction(actionCode);
        // A screen with its own editor listener handles the search action there.
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && !mHasOuterEditorListener) {
            search();
        }
    }

    private void search() {
        if (mOnEditSearchListener != null) {
            Editable text = getText();
            // A null Editable is sent as an empty string, so the listener never receives null.
            mOnEditSearchListener.onEditSearch(text == null ? "" : text.toString());
        }
    }
}

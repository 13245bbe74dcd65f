package com.dalnotix.guangying.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Bottom navigation tab. Its tag holds its page index as a String. A tap on the tab that is
 * already checked asks its listener for a refresh of that page.
 */
public class GyMainRadioButton extends AppCompatRadioButton {

    public interface RefreshListener {
        void onRefresh(int index);
    }

    private RefreshListener mRefreshListener;

    public GyMainRadioButton(@NonNull Context context) {
        super(context);
    }

    public GyMainRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    @Override
    public void toggle() {
        // A radio button never unchecks itself; a tap on the checked tab is a refresh request.
        if (isChecked()) {
            if (mRefreshListener != null && getTag() instanceof String) {
                mRefreshListener.onRefresh(Integer.parseInt((String) getTag()));
            }
            return;
        }
        super.toggle();
    }
}

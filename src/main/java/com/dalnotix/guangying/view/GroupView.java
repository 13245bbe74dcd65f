package com.dalnotix.guangying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.Group;

/**
 * ConstraintLayout Group that can be clicked: its click listener goes to every view it references,
 * so a tap anywhere on the group's views reaches it.
 */
public class GroupView extends Group {

    public GroupView(Context context) {
        super(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        for (int id : getReferencedIds()) {
            View view = ((ViewGroup) parent).findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}

package com.dalnotix.guangying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose buttons may also sit inside child layouts (a tab wrapped with its badge);
 * those nested buttons take part in the single choice like direct ones.
 */
public class GyMainRadioGroup extends RadioGroup {

    private boolean mChecking;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public GyMainRadioGroup(Context context) {
        super(context);
    }

    public GyMainRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Direct buttons are tracked by RadioGroup itself.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            trackNestedButtons((ViewGroup) child);
        }
    }

    private void trackNestedButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof RadioButton) {
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked && !mChecking) {
                        check(button.getId());
                    }
                });
            } else if (view instanceof ViewGroup) {
                trackNestedButtons((ViewGroup) view);
            }
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
        super.setOnCheckedChangeListener((group, checkedId) -> {
            if (!mChecking && mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void check(int id) {
        // check() unchecks the previous button and checks the new one through findViewById, which
        // reaches nested buttons too. On the way RadioGroup reports the old button again, so the
        // listener is told only the final choice.
        boolean changed = id != getCheckedRadioButtonId();
        mChecking = true;
        super.check(id);
        mChecking = false;
        if (changed && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}

// Stand-in for com.ycuwq.datepicker.date.DatePickerDialogFragment (ycuwq DatePicker library,
// not served): a dialog with a DatePicker that hands the confirmed date to its listener.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Builds the picker and a Cancel/OK row in code, sets the picker to the date given by
 * setSelectedDate if one was set, and on OK passes the picker's year, month and day to the
 * listener before dismissing.
 */
public class DatePickerDialogFragment extends DialogFragment {

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }

    protected DatePicker mDatePicker;
    private boolean mHasSelectedDate;
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;
    private OnDateChooseListener mOnDateChooseListener;

    /**
     * The date shown when the dialog opens; month is 1-12.
     */
    public void setSelectedDate(int year, int month, int day) {
        mHasSelectedDate = true;
        mSelectedYear = year;
        mSelectedMonth = month;
        mSelectedDay = day;
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        mOnDateChooseListener = onDateChooseListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        mDatePicker = new DatePicker(context);
        if (mHasSelectedDate) {
            mDatePicker.setDate(mSelectedYear, mSelectedMonth, mSelectedDay);
        }
        root.addView(mDatePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context, null, android.R.attr.borderlessButtonStyle);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (mOnDateChooseListener != null) {
                mOnDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDay());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}

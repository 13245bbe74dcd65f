// Stand-in for com.ycuwq.datepicker.date.DatePicker (ycuwq DatePicker library, not served):
// year, month and day columns side by side, built from NumberPickers.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends LinearLayout {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final YearPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mYearPicker = new YearPicker(context);
        mYearPicker.setMinValue(START_YEAR);
        mYearPicker.setMaxValue(END_YEAR);
        mMonthPicker = new NumberPicker(context);
        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(12);
        mDayPicker = new NumberPicker(context);
        mDayPicker.setMinValue(1);
        mDayPicker.setMaxValue(31);

        NumberPicker[] pickers = {mYearPicker, mMonthPicker, mDayPicker};
        // Columns here are plain NumberPickers with equal weight and keyboard entry blocked; the
        // library's own pickers are wheel views rather than NumberPickers.
        for (NumberPicker picker : pickers) {
            // scroll only, no keyboard entry
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateDayRange();
        mYearPicker.setOnValueChangedListener(listener);
        mMonthPicker.setOnValueChangedListener(listener);

        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public YearPicker getYearPicker() {
        return mYearPicker;
    }

    public NumberPicker getDayPicker() {
        return mDayPicker;
    }

    /**
     * Selects a date; month is 1-12.
     */
    public void setDate(int year, int month, int day) {
        mYearPicker.setValue(year);
        mMonthPicker.setValue(month);
        updateDayRange();
        mDayPicker.setValue(day);
    }

    public int getYear() {
        return mYearPicker.getValue();
    }

    public int getMonth() {
        return mMonthPicker.getValue();
    }

    public int getDay() {
        return Math.min(mDayPicker.getValue(), daysInMonth(getYear(), getMonth()));
    }

    // the day column offers only the days of the selected month
    private void updateDayRange() {
        mDayPicker.setMaxValue(daysInMonth(getYear(), getMonth()));
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

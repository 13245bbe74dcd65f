// Stand-in for com.ycuwq.datepicker.date.YearPicker (ycuwq DatePicker library, not served):
// the year column of DatePicker, a NumberPicker over a range of years.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class YearPicker extends NumberPicker {

    public YearPicker(Context context) {
        super(context);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the last year offered; a selected year past it moves back to it.
     */
    public void setEndYear(int endYear) {
        setMaxValue(endYear);
    }
}

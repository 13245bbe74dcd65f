/*
 * Date picker dialog with a Configuration hook. The hook runs on the dialog in onCreateDialog and
 * on the picker in onCreateView, each after the superclass has built it. The static show parses
 * the start date, builds a fragment with that date, the listener and a year limit, and shows it.
 */
package com.dalnotix.guangying.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期选择弹窗，可通过Configuration调整选择器和弹窗
 */
public class GyDatePickerFragment extends DatePickerDialogFragment {

    /**
     * Adjusts the picker once its views exist; setUpDialog is optional.
     */
    public interface Configuration {
        void setUp(DatePicker datePicker);

        default void setUpDialog(Dialog dialog) {
        }
    }

    /**
     * Not saved with the fragment state, so a fragment the system recreates has none and opens
     * unadjusted.
     */
    private Configuration mConfiguration;

    /**
     * Opens a picker on a "yyyy-MM-dd" date (GMT+8), or on today when the date is empty or does
     * not parse. Years end at the current year.
     */
    public static void show(FragmentManager manager, String date, OnDateChooseListener listener) {
        // Parsing and reading both use GMT+8, so the day does not shift with the device zone:
        // "2020-03-01" opens on March 1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // A failed parse gives null and leaves the calendar at the current time.
        Date parsed = TextUtils.isEmpty(date) ? null : TimeUtils.string2Date(date, format);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        GyDatePickerFragment fragment = new GyDatePickerFragment();
        // Calendar months count from 0 and the picker's from 1, hence the +1.
        fragment.setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        fragment.setOnDateChooseListener(listener);
        fragment.setConfiguration(datePicker ->
                datePicker.getYearPicker().setEndYear(Calendar.getInstance().get(Calendar.YEAR)));
        fragment.show(manager, "GyPickerDialogFragment");
    }

    public void setConfiguration(Configuration configuration) {
        mConfiguration = configuration;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The hook runs after super, so it works on the finished dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (mConfiguration != null) {
            mConfiguration.setUpDialog(dialog);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (mConfiguration != null) {
            // Called after super.onCreateView, which builds the picker views that setUp changes.
            mConfiguration.setUp(mDatePicker);
        }
        return view;
    }
}

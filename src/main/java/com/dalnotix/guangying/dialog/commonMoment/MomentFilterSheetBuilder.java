/*
 * Builds a bottom sheet for editing a month filter and a member filter that belong to a
 * ShareMomentViewModel. When the content is created, the view model's current values are copied
 * into two local observable fields bound to the layout. The date row opens a year-month picker and
 * the member row opens a friend-picker sheet, and both change only those local fields. Only the
 * result button writes them back to the view model, calls the optional listener and dismisses, so
 * closing the sheet any other way discards the edits. setMomentViewModel must be called before the
 * sheet is built.
 */
package com.dalnotix.guangying.dialog.commonMoment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalnotix.guangying.databinding.CommonMomentFilterSheetBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.dialog.post.GyPostAtSheetBuilder;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.share.ShareMomentViewModel;
import com.dalnotix.guangying.view.GyDatePickerFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MomentFilterSheetBuilder extends GyBaseSheetBuilder<MomentFilterSheetBuilder> {

    /**
     * Working copies shown by the layout; the view model is not touched until the result button is
     * pressed.
     */
    private final ObservableField<String> mDate = new ObservableField<>();
    private final ObservableField<UserEntity> mMember = new ObservableField<>();

    public MomentFilterSheetBuilder(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        super(context, lifecycleOwner, viewModelStoreOwner);
    }

    private ShareMomentViewModel mMomentViewModel;
    /**
     * Optional; the confirm handler skips it when null.
     */
    private ConfirmListener mConfirmListener;

    public MomentFilterSheetBuilder setMomentViewModel(ShareMomentViewModel momentViewModel) {
        this.mMomentViewModel = momentViewModel;
        return this;
    }

    public MomentFilterSheetBuilder setConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    @Override
    protected View onCreateContentView(QMUIBottomSheet sheet, QMUIBottomSheetRootLayout rootLayout, Context context) {
        CommonMomentFilterSheetBinding binding = CommonMomentFilterSheetBinding.inflate(LayoutInflater.from(context));
        // Seeds the working copies from the view model, which is dereferenced here without a null
        // check.
        mDate.set(mMomentViewModel.mEndTime.get());
        mMember.set(mMomentViewModel.mMember.get());
        binding.setDate(mDate);
        binding.setMember(mMember);

        binding.groupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GyDatePickerFragment datePickerFragment = new GyDatePickerFragment();
                // Parsing here and formatting in the choose callback use the same pattern and
                // GMT+8 zone, so a stored month reads back as the same month whatever the device
                // zone is.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                df.setTimeZone(TimeZone.getTimeZone("GMT+8"));

                Date date;
                try {
                    date = TimeUtils.string2Date(mDate.get(), df);
                } catch (Exception e) {
                    date = Calendar.getInstance().getTime();
                }
                // Fields are read in the same zone the string was parsed in; otherwise the first
                // of a month could shift to the previous month's last day.
                Calendar parsed = Calendar.getInstance(df.getTimeZone());
                parsed.setTime(date);
                int year = parsed.get(Calendar.YEAR);
                int month = parsed.get(Calendar.MONTH);
                int day = parsed.get(Calendar.DATE);

                // Calendar months run from 0 but the picker's months run from 1, hence the +1.
                datePickerFragment.setSelectedDate(year, month + 1, day);
                datePickerFragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                        // The day is fixed to 1 because only the year and month are kept; for
                        // example, picking month 5 sets Calendar month 4, which formats back as
                        // "-05".
                        calendar.set(year, month - 1, 1); //月份从0开始

                        SimpleDateFormat df_in = new SimpleDateFormat("yyyy-MM");
                        df_in.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                        mDate.set(TimeUtils.date2String(calendar.getTime(), df_in));
                    }
                });
                datePickerFragment.setConfiguration(new GyDatePickerFragment.Configuration() {
                    @Override
                    public void setUp(DatePicker datePicker) {
                        //设置年-月两列，没有日
                        Calendar calendar = Calendar.getInstance();
                        // The year column ends at the current year, so no future year can be
                        // picked.
                        datePicker.getYearPicker().setEndYear(calendar.get(Calendar.YEAR));
                        datePicker.getDayPicker().setVisibility(View.GONE);
                    }

                    @Override
                    public void setUpDialog(Dialog dialog) {
                        // Stops the picker dialog from dimming the window behind it.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                });
                // The top activity is cast to FragmentActivity, so it must be one or the cast
                // throws.
                datePickerFragment.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "GyPickerDialogFragment");
            }
        });

        binding.groupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GyPostAtSheetBuilder(context,
                        mLifecycleOwnerWeakReference.get(),
                        mViewModelStoreOwnerWeakReference.get())
                        .setTitle("请选择好友")
                        .setShowAll(true)
                        .setOnItemClickListener(entity -> {
                            // An entity whose server id equals "-100" clears the member filter to
                            // null rather than being stored.
                            mMember.set(TextUtils.equals(entity.getServerId(), "-100") ? null : entity);
                        })
                        .build()
                        .show();
            }
        });

        binding.tvResult.setOnClickListener(v -> {
            // Commits both working copies in one step, and only on this button.
            mMomentViewModel.mMember.set(mMember.get());
            mMomentViewModel.mEndTime.set(mDate.get());
            if (mConfirmListener != null) {
                mConfirmListener.showResult();
            }
            sheet.dismiss();
        });

        return binding.getRoot();
    }


    public interface ConfirmListener {
        /**
         * Default no-op, so an implementer can leave it out.
         */
        default void showResult() {
        }
    }
}

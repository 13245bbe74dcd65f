/*
 * Shows one moment's details as a list of rows: row 0 is the title, editable only when that item's
 * isRight is true, row 1 is the place and row 2 is the custom date. Each edit writes the new value
 * into mViewModel.mMomentEntity and into the row's item, then calls setMoment, which shows a
 * loading indicator that dispatchOperationList hides when the next list arrives. The album id
 * comes from the intent extra written by actionStart and is handed to the view model before the
 * base setup. When mIsMomentManagerLiveData emits, a bottom bar is built that leads to a two-row
 * confirmation sheet for deleting or quitting the moment. Place changes arrive over LiveEventBus
 * and update row 1.
 */
package com.dalnotix.guangying.moment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.common.GyCommonAdapter;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.dialog.GyEditDialog;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.OnSheetItemClickListener;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyDatePickerFragment;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MomentDetailActivity
        extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding,
        MomentDetailViewModel, CommonBean> {
    
    private static final String PARAM_ALBUMID = "param_album_id";
    
    /**
     * Stores the album id under PARAM_ALBUMID, which setupViewModelObservable reads back into the
     * view model.
     */
    public static void actionStart(Context context, String albumId) {
        context.startActivity(new Intent(context, MomentDetailActivity.class)
                .putExtra(PARAM_ALBUMID, albumId)
        );
    }
    
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.showBackButton(true)
                .setTitleContent("详情")
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();
    }
    
    @Override
    protected BaseQuickAdapter onCreateAdapter(List<CommonBean> dataList) {
        
        GyCommonAdapter adapter = new GyCommonAdapter(R.layout.gy_common_recycle_item, dataList);
        
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The title dialog opens only when row 0's item reports isRight; taps on rows 1 and 2
            // are handled without such a check.
            if (position == 0 && getAdapterItemDataForPosition(0).isRight()) {
                
                GyEditDialog dialog = GyEditDialog
                        .newInstance(getString(R.string.string_moment_plz_input_moment_title));
                dialog.setOnClickListener(new GyEditDialog.OnClickListener() {
                    @Override
                    public void onNegative(Dialog dialogInterface) {
                        dialogInterface.dismiss();
                    }
                    
                    @Override
                    public void onPositive(Dialog dialogInterface) {
                        dialogInterface.dismiss();
                        // The text is used as entered, empty included, both as the entity name and
                        // as row 0's value, before the save starts.
                        String content = dialog.getContentText().toString();
                        mViewModel.mMomentEntity.setName(content);
                        getAdapterItemDataForPosition(position).setValue(content);
                        setMoment();
                    }
                    
                });
                dialog.show(getSupportFragmentManager());
                
            } else if (position == 1) {
                // No result is handled here; the place the user picks reaches this screen through
                // the LiveEventBus observer registered in onInitBaseViewComplete.
                LocationActivity.requestPermissionAndLaunch();
            } else if (position == 2) {
    
                GyDatePickerFragment datePickerFragment = new GyDatePickerFragment();
                
                //拿到当前日历
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                // The calendar and the format share GMT+8, so a saved "yyyy-MM-dd" string parses
                // back to the same calendar day whatever the device's zone.
                SimpleDateFormat savedFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                savedFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                //以已设置的日期为初始选中日期，没有则用今天
                calendar.setTime(TextUtils.isEmpty(mViewModel.mMomentEntity.getCustom_date()) ?
                        new Date() :
                        TimeUtils.string2Date(
                                mViewModel.mMomentEntity.getCustom_date(),
                                savedFormat));
                
                // Calendar.MONTH counts from 0 while the picker counts from 1, so January (0) is
                // preselected as month 1; onDateChoose subtracts 1 again.
                datePickerFragment.setSelectedDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
    
                datePickerFragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int dayOfMonth) {
    
                        //拿到当前日历
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                        // Only year, month and day are replaced; the time of day left over from
                        // now is dropped again by the date-only format below.
                        calendar.set(year, month - 1, dayOfMonth);
    
                        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                        String date = TimeUtils.date2String(calendar.getTime(), format);
                        // The date is saved as a "yyyy-MM-dd" string in GMT+8, the same form that
                        // is parsed when the picker opens.
                        mViewModel.mMomentEntity.setCustom_date(date);
                        getAdapterItemDataForPosition(position).setValue(date);
                        setMoment();
                    }
                });
                
                datePickerFragment.setConfiguration(new GyDatePickerFragment.Configuration() {
                    @Override
                    public void setUp(DatePicker datePicker) {
                        // The year list ends at the current year, so later years cannot be chosen.
                        datePicker.getYearPicker().setEndYear(Calendar.getInstance().get(Calendar.YEAR));
                    }
                });
                
                datePickerFragment.show(getSupportFragmentManager(), "GyPickerDialogFragment");
            }
        });
    
        return adapter;
    }
    
    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }
    
    @Override
    protected void setupViewModelObservable() {
        
        // Set before calling super so the view model already holds the album id when the base
        // setup runs.
        mViewModel.mAlbumId = getIntent().getStringExtra(PARAM_ALBUMID);
        
        super.setupViewModelObservable();
    }
    
    @Override
    protected synchronized void dispatchOperationList(List<CommonBean> currentList,
            boolean isError) {
        super.dispatchOperationList(currentList, isError);
        
        // Pairs with showLoading in setMoment: every list dispatch, error or not, closes the
        // loading indicator.
        hideLoading();
    }
    
    @Override
    protected void onInitBaseViewComplete(FrameLayout container) {
        
        super.onInitBaseViewComplete(container);
        
        // The detail rows are not paged, so load-more and pull-to-refresh are both turned off.
        setLoadMoreEnable(false);
        setSwipeRefreshEnable(false);
        
        // Thin dividers inset 25dp on the left and 12dp on the right separate the rows.
        getRecyclerView()
                .addItemDecoration(new GyCommonDividerDecoration(this, RecyclerView.VERTICAL,
                        SizeUtils.dp2px(0.2f), ColorUtils.getColor(R.color.color_4d979797))
                        .setAddPaddingLeft(SizeUtils.dp2px(25))
                        .setAddPaddingRight(SizeUtils.dp2px(12f))
                        .setExclusiveNum(0)
                );
        
        // Each emission builds and adds a new 60dp bar to the container; a true flag selects the
        // delete texts and false the quit texts, while both confirm paths call deleteMoment.
        mViewModel.mIsMomentManagerLiveData.observe(this, isMomentAdmin -> {
    
            GyMediumBoldTextView textView = new GyMediumBoldTextView(this);
            textView.setText(isMomentAdmin ? R.string.string_delete_moment :
                    R.string.string_quit_moment);
            textView.setTextColor(ColorUtils.getColor(R.color.color_e94848));
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
    
            textView.setOnClickListener(view -> new GyBottomSheetBuilder(this)
                    .setSheetBeans(new ArrayList<GyBottomSheetBean>() {{
                        // Item 0 is a bold, black prompt row and item 1 is the red confirm row.
                        add(GyBottomSheetBean.builder()
                                .setTitle(SpanUtils
                                        .with(null)
                                        .append(getString(isMomentAdmin ?
                                                R.string.string_whether_confirm_delete_moment :
                                                R.string.string_whether_confirm_quit_moment))
                                        .setSpans(new GyMediumBoldSpan())
                                        .create()
                                )
                                .setColor(ColorUtils.getColor(R.color.color_000000))
                                .setTextSize(12f)
                                .setHeight(SizeUtils.dp2px(50))
                                .build());
                        add(GyBottomSheetBean.builder()
                                .setTitle(getString(isMomentAdmin ?
                                        R.string.string_confirm_delete_moment :
                                        R.string.string_confirm_quit_moment))
                                .setColor(ColorUtils.getColor(R.color.color_e94848))
                                .setTextSize(14f)
                                .setHeight(SizeUtils.dp2px(50))
                                .build());
                    }})
                    .setClickListener(new OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            // Only the confirm row at index 1 acts; tapping the prompt row at
                            // index 0 does nothing.
                            if (position == 1) {
                                mViewModel.deleteMoment();
                            }
                        }
                    })
                    .build()
                    .show());
    
            container.addView(textView,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            SizeUtils.dp2px(60)));
        });
    
        LiveEventBus
                .get("post_create_location_changed", PlaceEntity.class)
                .observe(this, locationEntity -> {
                    
                    // Place events that arrive while no moment entity is loaded are ignored.
                    if (mViewModel.mMomentEntity == null) {
                        return;
                    }
                    // Both the place object and its server id are stored, and row 1 shows the
                    // place's name.
                    mViewModel.mMomentEntity.setPlace(locationEntity);
                    mViewModel.mMomentEntity.setPlace_id(locationEntity.getServerId());
                    getAdapterItemDataForPosition(1).setValue(locationEntity.getName());
                    setMoment();
                
                });
    }
    
    /**
     * Every edit path goes through here, so the loading indicator is up before the save request
     * starts.
     */
    final void setMoment() {
        showLoading("设置中...");
        mViewModel.setMoment();
    }
    
}

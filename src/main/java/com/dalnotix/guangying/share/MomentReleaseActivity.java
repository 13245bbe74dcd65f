/*
 * Screen for composing and publishing a moment with a title, comment, invited members, date,
 * location and up to ten media items. Form input goes straight into the fields of
 * MomentReleaseViewModel. The publish text in the title bar is enabled only while the title field
 * has text, and tapping it calls releaseMoment. Members and location come back from other screens
 * through LiveEventBus keys, and media comes back through the picture selector callback. Upload
 * progress and the created moment return through the view model's LiveData: they drive a progress
 * dialog, then the screen opens the moment's main screen and finishes.
 */
package com.dalnotix.guangying.share;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MomentReleaseActiivtyBinding;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.moment.EditMomentMemberActivity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.utils.GyPictureSelector;
import com.dalnotix.guangying.view.GyDatePickerFragment;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 分享到时刻的发布界面
 */
public class MomentReleaseActivity extends AbstractDataBindingActivity<MomentReleaseActiivtyBinding, MomentReleaseViewModel>
        implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Grid adapter built over mViewModel.mMediaList; the picker callback and the remove action
     * both edit its data list.
     */
    private MomentReleaseMediaAdapter mMediaAdapter;

    /**
     * Created on the first progress value and reused for every later one, so its style and message
     * are set only once.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int getDefaultContentView() {
        return com.dalnotix.guangying.R.layout.moment_release_actiivty;
    }

    @Override
    protected int setupViewModelId() {
        return BR.viewModel;
    }

    /**
     * Right-hand text of the title bar, which acts as the publish button; its enabled state is the
     * only gate before releaseMoment runs.
     */
    public TextView mRightTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRightTextView = GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(com.dalnotix.guangying.R.id.rl_base_common_title_view))
                .showBackButton(true)
                .setTitleRightText("发布时刻")
                .setTitleRightTextColor(ColorUtils.getColor(R.color.color_999999))
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        // Publishing runs only while the text is enabled, which the title watcher
                        // below keeps equal to the title being non-empty.
                        if (mRightTextView != null && mRightTextView.isEnabled()) {
                            mViewModel.releaseMoment();
                        }
                    }
                })
                .build()
                .getRightTextView();

        // Starts disabled until the title watcher sees text; the colour list below turns it red
        // when enabled and grey otherwise.
        mRightTextView.setEnabled(false);
        mRightTextView.setTextColor(createEnableColorStateList());

        //添加edit的监听
        mViewDataBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty treats a title of only spaces as non-empty, so such a title
                // still enables publishing.
                mRightTextView.setEnabled(!TextUtils.isEmpty(editable));
            }
        });

        //使ScrollView能上下滑动EditText
        mViewDataBinding.etComment.setOnTouchListener((v, event) -> {
            // Stopping the parent from intercepting lets the comment field scroll its own text
            // inside the outer ScrollView; the flag is cleared on ACTION_UP so the page scrolls
            // again afterwards.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the EditText's own touch handling, such as cursor placement
            // and selection, in place.
            return false;
        });

        //设置邀请的成员
        mViewDataBinding.tvMember.setOnClickListener(v ->
                ActivityUtils.startActivity(EditMomentMemberActivity.obtainReleaseAddIntent(this, mViewModel.mMemberList))
        );

        //设置发布日期
        mViewDataBinding.tvDate.setOnClickListener(view -> {
            GyDatePickerFragment fragment = new GyDatePickerFragment();

            // The picker works in GMT+8 so the day shown matches the day stored; with no saved
            // date, new Date() gives today's date as seen in GMT+8.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            // The picker opens on the stored date, or on today if none is set. The stored value
            // has the form "yyyy-MM-dd HH:mm:ss". Parsing with "yyyy-MM-dd" reads only the leading
            // date and ignores the time part; both are in GMT+8.
            SimpleDateFormat savedFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            savedFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            calendar.setTime(TextUtils.isEmpty(mViewModel.mMomentEntity.getCustom_date()) ?
                    new Date() :
                    TimeUtils.string2Date(mViewModel.mMomentEntity.getCustom_date(), savedFormat));

            // Calendar months are zero-based and the picker's are 1 to 12, so March is read as 2
            // and passed as 3.
            fragment.setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            fragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                @Override
                public void onDateChoose(@IntRange(from = 1, to = 9999) int year, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                    // The month goes back to zero-based here. set keeps the time of day from
                    // getInstance, so the stored string has the chosen date with the current GMT+8
                    // time.
                    calendar.set(year, month - 1, day);

                    // Same pattern and zone as the default that releaseMoment fills in, so both
                    // paths store the same format.
                    final SimpleDateFormat safeDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                    safeDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    mViewModel.mMomentEntity.setCustom_date(TimeUtils.date2String(calendar.getTime(), safeDateFormat));
                }
            });
            fragment.setConfiguration(new GyDatePickerFragment.Configuration() {
                @Override
                public void setUp(DatePicker datePicker) {
                    // Caps the year list at the current year so no future year is offered; this
                    // year is read in the device's default zone, not GMT+8.
                    datePicker.getYearPicker().setEndYear(Calendar.getInstance().get(Calendar.YEAR));
                }
            });
            fragment.show(getSupportFragmentManager(), "GyPickerDialogFragment");
        });

        //添加location
        mViewDataBinding.tvLocation.setOnClickListener(v -> LocationActivity.requestPermissionAndLaunch());

        //添加media的recycleView
        mMediaAdapter = new MomentReleaseMediaAdapter(mViewModel.mMediaList);
        mMediaAdapter.setOnItemClickListener(this);
        mMediaAdapter.setOnItemChildClickListener(this);

        mViewDataBinding.rvMedia.setAdapter(mMediaAdapter);
        // Three columns with 2dp gaps between cells; false presumably leaves the outer edge out,
        // judging by the other values.
        mViewDataBinding.rvMedia.addItemDecoration(new GyGridSpaceItemDecoration(3, SizeUtils.dp2px(2), SizeUtils.dp2px(2), false));

        //设置进度dialog
        mViewModel.mProgressLiveData.observe(this, progress -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setMessage("正在上传中...");
            }

            // Progress is a fraction, so 0.45 shows as 45 on the dialog's default maximum of 100.
            mProgressDialog.setProgress((int) (progress * 100));

            // A value whose size is 1 or more closes the dialog; the view model posts 1 after the
            // moment is created. Any smaller value opens the dialog if it is hidden.
            if (Math.abs(progress) >= 1f) {
                mProgressDialog.dismiss();
            } else if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });

        //设置进度dialog具体的数值显示
        mViewModel.mProgressIndexLiveData.observe(this, cs -> {
            // The suffix, such as "（2/5）", is applied only while the dialog is open, so an index
            // that arrives before the first progress value is dropped.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.setMessage("正在上传中..." + cs);
            }
        });

        //设置发布时刻成功后的回调
        mViewModel.mCreateMomentLiveData.observe(this, entity -> {
            //启动moment main界面
            MomentMainActivity.actionStart(this, entity);

            // Posts true on "share_moment_refresh" before finishing so observers of that key can
            // reload.
            LiveEventBus.get("share_moment_refresh").post(true);

            finish();
        });

        //设置监听成员变化的listener
        LiveEventBus.get("moment_release_add_member", List.class)
                .observe(this, (Observer) new Observer<List<UserEntity>>() {
                    @Override
                    public void onChanged(List<UserEntity> userEntities) {
                        // The posted list replaces the current members completely rather than
                        // adding to them.
                        mViewModel.mMemberList.clear();
                        mViewModel.mMemberList.addAll(userEntities);
                    }
                });

        //设置监听location变化的listener
        LiveEventBus.get("post_create_location_changed", PlaceEntity.class)
                .observe(this, new Observer<PlaceEntity>() {
                    @Override
                    public void onChanged(PlaceEntity mPlaceEntity) {
                        // setPlaceEntity also copies the place's server id into the moment and
                        // notifies the binding.
                        mViewModel.setPlaceEntity(mPlaceEntity);
                    }
                });

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The remove icon is the only child view the adapter registers for clicks.
        if (view.getId() == R.id.iv_remove) {
            // Removing an item drops the count below MAX_COUNT, so the adapter shows its trailing
            // add cell again.
            mMediaAdapter.removeAt(position);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The add cell is the extra trailing position that the adapter appends while there is
        // room.
        if (adapter.getItemViewType(position) == MomentReleaseMediaAdapter.ADD_TYPE) {
            // Limits the picker to the slots that remain: with 7 items chosen, at most 3 more can
            // be picked.
            GyPictureSelector.openGallery(GyPictureSelector.createDefaultModel(this).minSelectNum(0).maxSelectNum(MomentReleaseMediaAdapter.MAX_COUNT - mMediaAdapter.getData().size()).isWithVideoImage(true),
                    new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The result is appended to the adapter's data list directly, so
                            // notifyDataSetChanged is needed to redraw the grid and recount the
                            // add cell.
                            mMediaAdapter.getData().addAll(result);
                            mMediaAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * ColorStateList uses the first spec that matches, and the empty spec matches every state, so
     * the enabled entry must come first or the text would always be grey.
     */
    private ColorStateList createEnableColorStateList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };
        int[] colors = new int[]{
                ColorUtils.getColor(R.color.color_c8002a),
                ColorUtils.getColor(R.color.color_999999)
        };

        return new ColorStateList(states, colors);
    }
}

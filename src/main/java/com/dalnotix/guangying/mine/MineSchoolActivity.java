/*
 * Edits a user's school and entry date. On create it builds a title bar with a save action, binds
 * MineSchoolViewModel, and requests data with requestRetrofitData(0). A date picker writes its
 * result straight into the loaded user's school. Saving checks that the school name is filled in,
 * shows a loading dialog and calls setSchool. When mSchoolSetLiveData emits, the screen closes and
 * a "profile_refresh" event is posted.
 */
package com.dalnotix.guangying.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MineSchoolActivityBinding;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyDatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class MineSchoolActivity extends AbstractDataBindingActivity<MineSchoolActivityBinding, MineSchoolViewModel> {
  @Override
  protected int getDefaultContentView() {
    return R.layout.mine_school_activity;
  }

  @Override
  protected int setupViewModelId() {
    return 0;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
        .setTitleRightText("保存")
        .setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a))
        .setTitleContent("添加学校")
        .showBackButton(true)
        .setListener(new GyCommonTitleView.CommonTitleListener() {
          @Override
          public void onCallBackListener() {
            onBackPressed();
          }

          @Override
          public void onCustomRightViewClick() {
            // Guards against a click arriving before the view model or the binding is set.
            if (mViewModel == null || mViewDataBinding == null) return;
            // An empty name shows a toast and sends nothing.
            if (TextUtils.isEmpty(mViewDataBinding.etSchool.getText())) {
              GyToastUtils.showShort("学校不能为空");
              return;
            }
            showLoading("提交中...");
            mViewModel.setSchool();
          }
        }).build();
    mViewDataBinding.setViewModel(mViewModel);

    mViewDataBinding.tvYear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Nothing happens until a user has loaded. The picked date is written into that same
        // object rather than posted back through the LiveData.
        UserEntity userInfo = mViewModel.mUserEntityMutableLiveData.getValue();
        if (userInfo == null) return;
        // getSchool must return non-null here and again inside the callback.
        String yearDate = userInfo.getSchool().getIn_time();
        GyDatePickerFragment.show(getSupportFragmentManager(), yearDate, (year, month, day) -> {
          Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
          // Calendar months are zero-based, so the picker's month is reduced by one; picking 2019,
          // 9, 1 sets September 1 and is formatted as 2019-09-01.
          calendar.set(year, month - 1, day);
          SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
          // The calendar and the formatter both use GMT+8, so the formatted day matches the picked
          // day whatever the device's time zone.
          format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
          String date = TimeUtils.date2String(calendar.getTime(), format);
          userInfo.getSchool().setIn_time(date);
          mViewDataBinding.tvYear.setText(date);
        });
      }
    });

    mViewModel.mUserEntityMutableLiveData.observe(this, (userEntity) -> mViewDataBinding.setEntity(userEntity));
    // Any emission closes the screen, whatever value b holds.
    mViewModel.mSchoolSetLiveData.observe(this, (b) -> {
      finish();
      LiveEventBus.get("profile_refresh").post(true);
    });
    // The request is made after both observers are attached.
    mViewModel.requestRetrofitData(0);
  }
}

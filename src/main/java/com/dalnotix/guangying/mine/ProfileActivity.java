/*
 * Shows the signed-in user's editable profile: a header with avatar and background bound from
 * ProfileViewModel's user LiveData, a fixed list of fields, and a decorative footer. Tapping a row
 * opens a text editor, a gender dialog, a date picker or the school screen, with gender and
 * birthday sent through setAccountInfo. Tapping avatar or background opens a cropping image picker
 * and uploads the result. A profile_refresh event reloads the list, and every list delivery hides
 * the loading shown before a submit.
 */
package com.dalnotix.guangying.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.ProfileHeaderLayoutBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GlideEngine;
import com.dalnotix.guangying.utils.GyPictureSelector;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyDatePickerFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ProfileActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, ProfileViewModel, CommonBean> implements OnItemClickListener, View.OnClickListener {

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.setTitleContent("编辑资料")
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<CommonBean> list) {
        return new ProfileAdapter(R.layout.profile_recycle_item, list);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected synchronized void dispatchOperationList(List<CommonBean> list, boolean isError) {
        super.dispatchOperationList(list, isError);
        hideLoading();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout baseActivityLayoutContainer) {
        super.onInitBaseViewComplete(baseActivityLayoutContainer);

        // Load-more is turned off; the field list is shown whole.
        setLoadMoreEnable(false);

        // Thin divider inset 90dp on the left and 35dp on the right.
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(this, 1, SizeUtils.dp2px(0.2f), ColorUtils.getColor(R.color.color_80b3b3b3))
                .setAddPaddingLeft(SizeUtils.dp2px(90))
                .setAddPaddingRight(SizeUtils.dp2px(35)));

        // Each new user value inflates a fresh header and replaces the previous one through
        // setHeaderView, so the click listeners are set again on every update.
        mViewModel.mUserEntityMutableLiveData.observe(this, userEntity -> {
            ProfileHeaderLayoutBinding binding = ProfileHeaderLayoutBinding.inflate(getLayoutInflater(), null, false);
            binding.setEntity(userEntity);

            binding.ivBackground.setOnClickListener(this);
            binding.flAvatar.setOnClickListener(this);

            getAdapter().setHeaderView(binding.getRoot());
        });

        getAdapter().setOnItemClickListener(this);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_profile_bottom);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        FrameLayout footerView = new FrameLayout(this);
        footerView.setPadding(0,SizeUtils.dp2px(100), 0, SizeUtils.dp2px(30));
        footerView.addView(imageView, params);

        getAdapter().addFooterView(footerView);

        // A profile_refresh event received while this activity observes reloads the list.
        LiveEventBus.get("profile_refresh").observe(this, o -> {
            refreshByCode();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows are matched by position, so the order of items from the view model must match the
        // cases below; text editors are prefilled from the cached user, not the row.
        UserEntity userInfo = GyUserData.getUserInfo();

        switch (position) {
            default:
                break;
            case 0:
                ProfileEditActivity.actionStart(this, ProfileEditActivity.PARAM_EDIT_TYPE_NAME, userInfo.getNickname());
                break;
            case 1:
                ProfileEditActivity.actionStart(this, ProfileEditActivity.PARAM_EDIT_TYPE_ID, userInfo.getUsername());
                break;
            case 2:
                ProfileEditActivity.actionStart(this, ProfileEditActivity.PARAM_EDIT_TYPE_INTRODUCTION, userInfo.getExplain());
                break;
            case 3:
                // Preselects the dialog from the row's displayed text: 男 gives 0, 女 gives 1,
                // anything else 2.
                String genderText = getAdapterItemDataForPosition(3).getValue().get();

                int sex;

                if (TextUtils.equals(genderText, "男")) {
                    sex = 0;
                } else if (TextUtils.equals(genderText, "女")){
                    sex = 1;
                } else {
                    sex = 2;
                }

                new AlertDialog.Builder(this)
                        .setSingleChoiceItems(R.array.mine_profile_gender, sex, (dialog, which) -> {
                            showLoading("提交中...");
                            // Sends (which + 1) % 3, so dialog index 0 sends 1, 1 sends 2 and 2
                            // sends 0.
                            mViewModel.setAccountInfo(MapUtils.newLinkedHashMap(Pair.create("gender", String.valueOf((which + 1) % 3))), true);
                            dialog.dismiss();
                        })
                        .show()
                        .getWindow()
                        .setDimAmount(QMUIResHelper.getAttrFloatValue(getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));

                break;
            case 4:
                // The picker starts from the birthday text currently shown in row 4.
                GyDatePickerFragment.show(getSupportFragmentManager(),
                        getAdapterItemDataForPosition(4).getValue().get(),
                        (year, month, dayOfMonth) -> {
                            // The picker month is treated as 1-based and shifted for Calendar, and
                            // both calendar and format use GMT+8 so the day does not change in
                            // formatting: year 2000, month 3, day 15 gives 2000-03-15.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                            calendar.set(year, month - 1, dayOfMonth);
                            SimpleDateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                            String format = TimeUtils.date2String(calendar.getTime(), dateFormat);
                            showLoading("提交中...");
                            mViewModel.setAccountInfo(MapUtils.newLinkedHashMap(Pair.create("birthday", format)), true);
                        });
                break;
            case 5:
                startActivity(new Intent(this, MineSchoolActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the avatar frame and background image register this listener, so any other id is
        // handled as the background.
        boolean isAvatar = v.getId() == R.id.fl_avatar;

        GyPictureSelector.openGallery(PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .withAspectRatio(isAvatar ? 1 : 3, isAvatar ? 1 : 2)
                .cropImageWideHigh(1080, 1080)
                .isSingleDirectReturn(true), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                // Single selection with direct return, so the first item is the pick; a content
                // URI cut path is converted to a File, otherwise the path is read directly, and
                // upload type 1 means avatar, 2 background.
                String cutPath = list.get(0).getCutPath();
                mViewModel.uploadImage(isAvatar ? 1 : 2, PictureMimeType.isContent(cutPath) ? UriUtils.uri2File(Uri.parse(cutPath)) : FileUtils.getFileByPath(cutPath));
            }

            // Cancelling the picker leaves the profile unchanged.
            @Override
            public void onCancel() {

            }
        });
    }
}

/*
 * Shows a moment's photos and videos in a two-column grid, with its member strip in the app bar
 * and a bottom bar for upload, share, like and comment. actionStart passes the moment id and
 * secret expiry as extras, which setupViewModelObservable copies into MomentMainViewModel before
 * the base setup runs. onInitBaseViewComplete then wires observers that feed the member list into
 * the app bar, upload progress into a dialog, and the moment itself into the title and bottom bar.
 * Other screens trigger reloads through named event-bus channels for info, member and
 * resource-deletion changes.
 */
package com.dalnotix.guangying.moment;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.MomentMainBottomLayoutBinding;
import com.dalnotix.guangying.databinding.MomentMainMembersAppbarLayoutBinding;
import com.dalnotix.guangying.dialog.comment.GyCommentListSheetBuilder;
import com.dalnotix.guangying.dialog.friend.GyFriendSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.utils.GyPictureSelector;
import com.dalnotix.guangying.utils.GyTimeUtils;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class MomentMainActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, MomentMainViewModel, ResourcesEntity> {

    /**
     * Intent extra keys; actionStart writes them and setupViewModelObservable reads them back.
     */
    private static final String PARAM_ALBUMID = "param_album_id";
    private static final String PARAM_SECRET_VALID = "param_title_valid";
    /**
     * Upload limits: while fewer than 30 items exist, a pick allows 10; above that, only what is
     * left under 39 is allowed, so the total never passes 39.
     */
    private static final int UPLOAD_THRESHOLD = 29;
    private static final int MAX_RESOURCE = 39;
    /**
     * Built lazily on the first comment tap and reused afterwards, so its pinned comment reflects
     * the moment as it was at that first tap.
     */
    public QMUIBottomSheet mCommentSheet;

    /**
     * Callers pass the full entity, but only its id and secret expiry travel in the intent.
     */
    public static void actionStart(Context context, MomentEntity entity) {
        context.startActivity(new Intent(context, MomentMainActivity.class)
                .putExtra(PARAM_ALBUMID, entity.getId())
                .putExtra(PARAM_SECRET_VALID, entity.getSecret_valid()));
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.showBackButton(true)
                .setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a))
                .showRightIcon(R.drawable.ic_action_more)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        // The right title icon opens the detail screen for the same moment id.
                        MomentDetailActivity.actionStart(MomentMainActivity.this, getIntent().getStringExtra(PARAM_ALBUMID));
                    }
                })
                .build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<ResourcesEntity> datas) {
        MomentMainAdapter adapter = new MomentMainAdapter(R.layout.moment_main_recycle_item, datas);
        // Tapping a grid item opens the media viewer over the whole loaded list at that index,
        // passing along the display count, the paging request bean and the user's member id from
        // the view model.
        adapter.setOnItemClickListener((clickedAdapter, view, position) ->
                MediaActivity.actionStart(this, getAdapter().getData(), position,
                        mViewModel.mMomentEntityLiveData.getValue().getDisplayCount(),
                        mViewModel.mRequestBean, mViewModel.myMemberId));
        return adapter;
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        // Two columns, matching the span count given to the spacing decoration in
        // onInitBaseViewComplete.
        return new AbstractGridLayoutManager(this, 2);
    }

    @Override
    protected boolean isLoadMoreEndGone() {
        return true;
    }

    @Override
    protected void setupEmptyViewComplete() {
        super.setupEmptyViewComplete();
        // The grid never shows an empty placeholder; a moment with no resources shows a blank
        // grid.
        getAdapter().removeEmptyView();
    }

    @Override
    protected void setupViewModelObservable() {
        // These are set before super so the values are in place when the base setup runs. The
        // album id is also copied into the request bean as bind_id, which scopes resource paging
        // to this moment.
        mViewModel.mAlbumId = getIntent().getStringExtra(PARAM_ALBUMID);
        mViewModel.mRequestBean.setBind_id(mViewModel.mAlbumId);
        mViewModel.mOldMomentSecretValid = getIntent().getStringExtra(PARAM_SECRET_VALID);
        super.setupViewModelObservable();
    }

    private ProgressDialog mProgressDialog;

    @Override
    protected void onInitBaseViewComplete(FrameLayout baseView) {
        super.onInitBaseViewComplete(baseView);

        // Pull-to-refresh is off; reloads come from upload completion and event-bus events
        // instead.
        setSwipeRefreshEnable(false);
        getRecyclerView().addItemDecoration(new GyGridSpaceItemDecoration(2, SizeUtils.dp2px(2), SizeUtils.dp2px(2), false));

        mViewModel.mMemberListLiveData.observe(this, datas -> {
            MomentMainMembersAppbarLayoutBinding binding;
            RecyclerView recyclerView;
            // The header is inflated into the app bar only on the first emission, so its click
            // listener and divider decoration are added once; later emissions rebind the existing
            // child view.
            if (getAppBarLayout().getChildCount() == 0) {
                binding = MomentMainMembersAppbarLayoutBinding.inflate(getLayoutInflater(), getAppBarLayout(), true);
                binding.setViewModel(mViewModel);
                binding.ivMemeber.setOnClickListener(v -> MomentMemberActivity.actionStart(MomentMainActivity.this, mViewModel.mAlbumId, mViewModel.mIsMomentManager));
                binding.rvMember.addItemDecoration(new GyCommonDividerDecoration(this, 0, SizeUtils.dp2px(10), -1));
            } else {
                binding = DataBindingUtil.bind(getAppBarLayout().getChildAt(0));
            }
            recyclerView = binding.rvMember;
            // A new adapter is built on each emission and replaces the old one.
            MomentMainMemberAdapter adapter = new MomentMainMemberAdapter(R.layout.moment_main_memeber_recycle_item, datas);
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                MemberEntity entity = (MemberEntity) clickedAdapter.getItem(position);
                // 1: member, 2: add member, 3: remove member
                switch (entity.getItemType()) {
                    case 1:
                        MineActivity.actionStart(this, entity.getUser_id());
                        break;
                    case 2:
                        EditMomentMemberActivity.actionStart(this, EditMomentMemberActivity.PARAM_TYPE_ADD, mViewModel.mAlbumId, mViewModel.mIsMomentManager);
                        break;
                    case 3:
                        EditMomentMemberActivity.actionStart(this, EditMomentMemberActivity.PARAM_TYPE_REMOVE, mViewModel.mAlbumId, mViewModel.mIsMomentManager);
                        break;
                }
            });
            recyclerView.setAdapter(adapter);
            binding.setViewModel(mViewModel);

        });

        // Progress is a fraction, so 0.45 shows 45. Any value with magnitude 1 or more closes the
        // dialog, but only +1 or above reloads the grid; a negative end value such as -1 closes it
        // without reloading.
        mViewModel.mProgressLiveData.observe(this, progress -> {
            // Created on first use and reused for later uploads.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setMessage("正在上传中...");
            }
            mProgressDialog.setProgress((int) (progress * 100));
            if (Math.abs(progress) >= 1.0F) {
                mProgressDialog.dismiss();
                if (progress >= 1.0F) {
                    onRefresh();
                }
            } else {
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        });

        mViewModel.mProgressIndexLiveData.observe(this, progress -> {
            // The index text is set only while the dialog is up, so it cannot reopen a dismissed
            // dialog.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.setMessage("正在上传中..." + progress);
            }
        });

        // Without a loaded moment the method stops here, so the bottom bar, the moment observer
        // and all event-bus subscriptions below are not set up.
        if (mViewModel.mMomentEntityLiveData.getValue() == null) {
            return;
        }

        // The bar is attached to the base view's parent, so it sits outside the scrolling grid.
        MomentMainBottomLayoutBinding binding = MomentMainBottomLayoutBinding.inflate(getLayoutInflater(), (ViewGroup) baseView.getParent(), true);
        // Bottom padding with clipping off lets the last row scroll up clear of the bar.
        getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
        getRecyclerView().setClipToPadding(false);

        binding.ivUpload.setOnClickListener(view -> {
            MomentEntity value = mViewModel.mMomentEntityLiveData.getValue();
            int count = 0;
            // If the total cannot be read, count stays 0 and the full pick of 10 is allowed.
            try {
                count = value.getTotalCount();
            } catch (Exception e) {
                /* no-op */
            }
            if (count >= MAX_RESOURCE) {
                GyToastUtils.showShort(String.format(getString(R.string.string_moment_resource_max_limit), MAX_RESOURCE));
                return;
            }
            // For example, count 35 is over 29, so up to 4 may be picked (39 - 35), while count 20
            // allows 10. Picked media go to the view model's upload, which drives the progress
            // observers above.
            GyPictureSelector.openGallery(GyPictureSelector.createDefaultModel(this)
                    .maxSelectNum(count > UPLOAD_THRESHOLD ? (MAX_RESOURCE - count) : 10), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    mViewModel.uploadResource(view, result);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        binding.ivShare.setOnClickListener(v -> {
            GyBottomSheetBuilder builder = new GyBottomSheetBuilder(this);
            ArrayList<GyBottomSheetBean> sheetBeans = new ArrayList<>();
            sheetBeans.add(GyBottomSheetBean.builder().setTitle(getString(R.string.string_moment_main_invite)).setTextSize(14f).build());
            sheetBeans.add(GyBottomSheetBean.builder().setTitle(getString(R.string.string_moment_main_wechat_share)).setTextSize(14f).build());
            builder.setSheetBeans(sheetBeans).setClickListener((sheet, view, position, tag) -> {
                // Row 0 invites members through the add-member screen; the other row shows the
                // share-code sheet.
                if (position == 0) {
                    EditMomentMemberActivity.actionStart(this, EditMomentMemberActivity.PARAM_TYPE_ADD, mViewModel.mAlbumId, mViewModel.mIsMomentManager);
                } else {
                    onCodeCopiedToWeChat(mViewModel.mMomentEntityLiveData.getValue());
                }
            }).build().show();
        });

        binding.sbvLike.setOnClickListener(view -> {
            MomentEntity value = mViewModel.mMomentEntityLiveData.getValue();
            // The request is sent and the UI flips locally at once. The count moves by one and is
            // clamped at 0, so "0" after an unlike stays "0". The tint and animation run only on a
            // like.
            mViewModel.doLike();
            value.setIs_like(!value.isIs_like());
            value.setLike_count(String.valueOf(Math.max(0, Integer.parseInt(value.getLike_count()) + (value.isIs_like() ? 1 : -1))));
            if (value.isIs_like()) {
                binding.ivLike.setImageTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.color_c8002a)));
                binding.sbvLike.likeAnimation();
            }
        });

        binding.tvLikeCount.setOnClickListener(view -> {
            // Built on the first tap and reused afterwards.
            if (mLikeSheet == null) {
                mLikeSheet = new GyFriendSheetBuilder(this, this, this)
                        .setTitle("点赞")
                        .setBindId(mViewModel.mAlbumId)
                        .setRadius(SizeUtils.dp2px(20))
                        .setAllowDrag(true)
                        .build();
            }
            mLikeSheet.show();
        });

        binding.tvComment.setOnClickListener(view -> {
            if (mCommentSheet == null) {
                MomentEntity momentEntity = mViewModel.mMomentEntityLiveData.getValue();
                CommentEntity commentEntity = null;
                // When the moment has text, it is shown as a pinned first comment with server id
                // "fixed", authored by the moment's owner and dated with its custom date.
                if (!TextUtils.isEmpty(momentEntity.getContent())) {
                    commentEntity = new CommentEntity();
                    commentEntity.setServerId("fixed");
                    commentEntity.setUser(momentEntity.getUser());
                    commentEntity.setUser_id(momentEntity.getUser_id());
                    commentEntity.setContent(momentEntity.getContent());
                    commentEntity.setPlace(momentEntity.getPlace() == null ? null : momentEntity.getPlace().getName());
                    commentEntity.setCreated_time(momentEntity.getCustom_date());
                }
                mCommentSheet = new GyCommentListSheetBuilder(this, this, this)
                        .setType(2)
                        .addFixedComment(commentEntity != null ? ArrayUtils.newArray(commentEntity) : null)
                        .setBindId(mViewModel.mAlbumId)
                        .setRadius(SizeUtils.dp2px(20))
                        .setAllowDrag(true)
                        .build();
            }
            mCommentSheet.show();
        });

        mViewModel.mMomentEntityLiveData.observe(this, entity -> {
            // Adds one to the shown count for a moment with text, matching the pinned comment the
            // comment sheet adds for it; an unparsable count is left as it was.
            if (!TextUtils.isEmpty(entity.getContent())) {
                try {
                    entity.setComment_count(String.valueOf(Integer.parseInt(entity.getComment_count()) + 1));
                } catch (Exception e) {
                    /* no-op */
                }
            }
            ((TextView) findViewById(R.id.tv_base_title_content)).setText(entity.getName());
            binding.setEntity(entity);
        });

        // Other screens post on these channels. Info changes reload the moment (setMoment in
        // MomentDetailViewModel posts this one), and member changes reload the member strip.
        LiveEventBus.get("moment_main_info_changed").observe(this, aBoolean -> mViewModel.getMomentInfo(true));
        LiveEventBus.get("moment_main_member_changed").observe(this, aBoolean -> mViewModel.getMemberList(true));

        LiveEventBus.get("moment_resource_delete", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String deleteResourceId) {
                // Removes only the first grid item whose server id matches the deleted resource;
                // if none matches, nothing changes.
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    if (TextUtils.equals(getAdapterItemDataForPosition(i).getServerId(), deleteResourceId)) {
                        getAdapter().removeAt(i);
                        break;
                    }
                }
            }
        });

    }

    public QMUIBottomSheet mLikeSheet;

    /**
     * Shows a sheet with the moment's share secret and its expiry. Its cancel button copies the
     * secret and opens the other app when it is installed; otherwise it shows a toast. A null
     * moment shows nothing.
     */
    private void onCodeCopiedToWeChat(MomentEntity value) {
        if (value == null) return;
        GyBottomSheetBuilder builder = new GyBottomSheetBuilder(this);
        ArrayList<GyBottomSheetBean> sheetBeans = new ArrayList<>();
        sheetBeans.add(GyBottomSheetBean.builder()
                .setTitle(
                        SpanUtils.with(null)
                                .append("共享口令已复制\n\n\n")
                                .setBold()
                                .append(value.getSecret() + "\n\n")
                                .append("此口令将于" + GyTimeUtils.getChineseNoYearTime(value.getSecret_valid()) + "到期")
                                .setFontSize(10, true)
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .create())
                .setHeight(SizeUtils.dp2px(160))
                .setColor(ColorUtils.getColor(R.color.color_000000))
                .build());
        builder.setSheetBeans(sheetBeans)
                .setCancelText(getString(R.string.string_open_wechat_to_paste_code))
                .setCancelListener(new GyBottomSheetBuilder.OnCancelClickListener() {
                    @Override
                    public void onClickCancel() {
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            ClipboardUtils.copyText(value.getSecret());
                            goToWeChat();
                        } else {
                            GyToastUtils.showShort(R.string.string_wehchat_not_installed);
                        }
                    }
                })
                .build()
                .show();
    }

    private void goToWeChat() {
        // A fresh MAIN/LAUNCHER intent carries the launch intent's component, so the app opens at
        // its launcher activity in a new task.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName component = launchIntent.getComponent();
        intent.setComponent(component);
        startActivity(intent);
    }
}

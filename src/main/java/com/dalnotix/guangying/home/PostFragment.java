/*
 * Shows a paged list of posts in a recycler view backed by PostViewModel, and turns taps on parts
 * of each row into navigation, likes, popups and bottom sheets. Setup happens in
 * onInitBaseViewComplete: it registers the clickable child ids, restores a pending scroll
 * position, and subscribes to three sources. Those are the view model's delete and
 * download-progress live data and the global "post_delete_event" bus channel. The comment, like
 * and report sheets are held in fields and reused only while their root view tag equals the
 * current post's server id; onRefresh drops the comment and like ones so they are rebuilt. Video
 * playback in GyVideoManager is paused with the fragment and released when it is destroyed.
 */
package com.dalnotix.guangying.home;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseDefaultEmptyViewBinding;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.HomeMoreActionLayoutBinding;
import com.dalnotix.guangying.dialog.comment.GyCommentListSheetBuilder;
import com.dalnotix.guangying.dialog.friend.GyFriendSheetBuilder;
import com.dalnotix.guangying.dialog.message.GyMessageSheetBuilder;
import com.dalnotix.guangying.dialog.report.GyReportSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.post.GyVideoManager;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

import xyz.hanks.library.bang.SmallBangView;

public class PostFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, PostViewModel,
        PostEntity> implements OnItemChildClickListener, HomeResourcePagerAdapter.TagCallback, HomeAdapter.OnClickCommentCallback {

    /**
     * Bundle key for the empty-list message that newInstance stores and setupEmptyViewComplete
     * reads back.
     */
    private static final String ARGS_EMPTYTIP = "args_empty_tip";

    /**
     * Cached sheet, built by showCommentSheet and kept until a different post is shown or
     * onRefresh sets it to null.
     */
    public QMUIBottomSheet mCommentSheet;
    /**
     * Cached sheet from showLikeSheet; it follows the same reuse and reset rules as mCommentSheet.
     */
    public QMUIBottomSheet mLikeSheet;
    /**
     * Cached sheet from showReportSheet; onRefresh does not clear this one.
     */
    public QMUIBottomSheet mReportSheet;
    /**
     * Created lazily on the first progress event and then reused for every later download.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The tip is only stored here; it is applied once the adapter has an empty view, in
     * setupEmptyViewComplete.
     */
    static PostFragment newInstance(CharSequence emptyTip) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        args.putCharSequence(ARGS_EMPTYTIP, emptyTip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<PostEntity> list) {
        // The fragment registers itself for comment and tag clicks, which arrive in
        // onClickChildComment and onTagClick.
        return new HomeAdapter(R.layout.home_recycle_item, list).setCommentCallback(this).setTagCallback(this);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        // This layout manager releases a playing list video once its row scrolls out of view.
        return new PostLinearLayoutManager(getActivity());
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }

    @Override
    protected void lazyInit() {
        // When PostManager already holds a list launched from a request, the page counter is set
        // from that request's page before the base lazyInit runs.
        PostManager postManager = PostManager.getInstance();
        if (postManager.mHasData && postManager.isParamPostList()) {
            setPage(postManager.mLaunchEntity.getRequestBean().getPage());
        }
        super.lazyInit();
    }

    @Override
    public void onRefresh() {
        // Clearing the cached sheets forces the next tap to build new ones against the refreshed
        // data.
        mCommentSheet = null;
        mLikeSheet = null;
        super.onRefresh();
    }

    @Override
    protected void setupEmptyViewComplete() {
        super.setupEmptyViewComplete();
        // The text is replaced only when an empty view exists and a non-empty tip was passed in;
        // the empty layout's first child is bound as the default empty view.
        if (getAdapter().hasEmptyView() && getArguments() != null && !TextUtils.isEmpty(getArguments().getCharSequence(ARGS_EMPTYTIP))) {
            BaseDefaultEmptyViewBinding baseEmptyLayoutBinding = BaseDefaultEmptyViewBinding.bind(getAdapter().getEmptyLayout().getChildAt(0));
            baseEmptyLayoutBinding.tvBaseDefaultEmptyContent.setText(getArguments().getCharSequence(ARGS_EMPTYTIP));
        }
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout rootView) {
        super.onInitBaseViewComplete(rootView);
        // Adds a 20dp white divider between rows.
        getRecyclerView().addItemDecoration(
                new GyCommonDividerDecoration(getActivity(), DividerItemDecoration.VERTICAL, SizeUtils.dp2px(20), Color.WHITE));
        // Only ids listed here reach onItemChildClick, so any new clickable view in the row layout
        // must be added here too.
        getAdapter().addChildClickViewIds(R.id.iv_more, R.id.iv_avatar, R.id.tv_name, R.id.tv_follow, R.id.tv_location,
                R.id.tv_like, R.id.tv_like1, R.id.dav_avatar, R.id.iv_like, R.id.iv_action_more);
        getAdapter().setOnItemChildClickListener(this);
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setItemViewCacheSize(4);
        // -1 means there is no pending position; it is reset after scrolling so a recreated view
        // does not jump back to that row.
        if (mViewModel.mCurrentPosition != -1) {
            getRecyclerView().scrollToPosition(mViewModel.mCurrentPosition);
            mViewModel.mCurrentPosition = -1;
        }
        // With no request bean there is nothing to reload or page, so pull-to-refresh and
        // load-more are both turned off.
        if (mViewModel.mRequestBean == null) {
            setSwipeRefreshEnable(false);
            setLoadMoreEnable(false);
        }
        // The posted position can be stale if the list has shifted since deletion began. In that
        // case the post is looked up by indexOf. Removal only happens when the slot holds that
        // same post object. Emptying the list finishes the host activity; the check runs even when
        // the post_delete_event observer below, which the bus calls first, already removed it.
        mViewModel.mDeleteLiveData.observe(getViewLifecycleOwner(), integerPostEntityPair -> {
            Integer integer = integerPostEntityPair.first;
            // Identity is compared, not equality. For example, if the event carries (3, post) but
            // that post now sits at index 2, slot 3 holds another object, so indexOf returns 2 and
            // that row is removed.
            if (getAdapterItemDataForPosition(integer) == null || getAdapterItemDataForPosition(integer) != integerPostEntityPair.second) {
                integer = getAdapter().getData().indexOf(integerPostEntityPair.second);
            }
            if (getAdapterItemDataForPosition(integer) != null && getAdapterItemDataForPosition(integer) == integerPostEntityPair.second) {
                getAdapter().removeAt(integer);
            }
            if (getAdapter().getData() == null || getAdapter().getData().isEmpty()) {
                getActivity().finish();
            }
        });
        // The value is a fraction of the download. For example, 0.42 sets the bar to 42; any value
        // of 1 or more dismisses the dialog and returns before it can be shown again.
        mViewModel.mProgressLiveData.observe(getViewLifecycleOwner(), aFloat -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                // Dims the background by the same theme amount QMUI bottom sheets use.
                mProgressDialog.getWindow().setDimAmount(
                        QMUIResHelper.getAttrFloatValue(getActivity().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setMessage("下载中...");
            }
            mProgressDialog.setProgress((int) (aFloat * 100));
            if (aFloat >= 1) {
                mProgressDialog.dismiss();
                return;
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
        // The bus is typed only by Pair.class, so a raw Observer cast is needed to receive the
        // typed pair.
        LiveEventBus.get("post_delete_event", Pair.class).observe(getViewLifecycleOwner(), (Observer) new Observer<Pair<Integer, PostEntity>>() {
            @Override
            public void onChanged(@NonNull Pair<Integer, PostEntity> integerPostEntityPair) {
                Integer integer = integerPostEntityPair.first;
                boolean flag = false;
                // Without a row at the given position, the list is scanned for the same object, or
                // for a row whose server id matches when the deleted post has one. Example: event
                // (5, post) on a 4-row list scans rows 0 to 3.
                if (getAdapterItemDataForPosition(integer) == null) {
                    for (int i = 0; i < getAdapter().getData().size(); i++) {
                        PostEntity postEntity = getAdapterItemDataForPosition(i);
                        if (postEntity == integerPostEntityPair.second || (integerPostEntityPair.second.getServerId() != null && TextUtils.equals(postEntity.getServerId(),
                                integerPostEntityPair.second.getServerId()))) {
                            integer = i;
                            flag = true;
                            break;
                        }
                    }
                } else {
                    // A row at the position that is not the same object falls back to the same
                    // scan. When neither path matches, flag stays false and nothing is removed;
                    // unlike the view-model observer, this one never finishes the activity.
                    if (getAdapterItemDataForPosition(integer) == integerPostEntityPair.second) {
                        flag = true;
                    } else {
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            PostEntity postEntity = getAdapterItemDataForPosition(i);
                            if (postEntity == integerPostEntityPair.second || (integerPostEntityPair.second.getServerId() != null && TextUtils.equals(postEntity.getServerId(), integerPostEntityPair.second.getServerId()))) {
                                integer = i;
                                flag = true;
                                break;
                            }
                        }
                    }
                }
                if (flag) {
                    getAdapter().removeAt(integer);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the current video while the fragment is not in the foreground.
        GyVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the fragment is destroyed.
        GyVideoManager.releaseAllVideos();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped row's post; each case below reads from it.
        PostEntity postEntity = getAdapterItemDataForPosition(position);
        switch (view.getId()) {
            case R.id.iv_more:
                showMoreSheet(position, postEntity);
                break;
            case R.id.iv_avatar:
            case R.id.tv_name:
                MineActivity.actionStart(getContext(), postEntity.getUser_id());
                break;
            case R.id.tv_follow:
                break;
            case R.id.iv_like:
                SmallBangView bangView = (SmallBangView) view;
                // The like request is sent first, then the local flag and count are flipped.
                // Example: count "7" while not liked becomes liked with "8"; unliking at "0" stays
                // "0" because of Math.max. The count must be a decimal string or parseInt throws.
                mViewModel.doLike(postEntity, 1);
                postEntity.setIs_like(!postEntity.isIs_like());
                postEntity.setLike_count(
                        String.valueOf(
                                Math.max(0, Integer.parseInt(postEntity.getLike_count()) + (postEntity.isIs_like() ? 1 : -1))));
                // The burst animation plays only when the post becomes liked, not on unlike.
                if (postEntity.isIs_like()) {
                    bangView.likeAnimation();
                }
                break;
            case R.id.tv_location:
                // The post's place must be non-null here, since its name is read directly.
                TopicHomeActivity.actionStartPlace(getContext(), postEntity.getPlace_id(), postEntity.getPlace().getName());
                break;
            case R.id.tv_like:
            case R.id.tv_like1:
            case R.id.dav_avatar:
                showLikeSheet(postEntity);
                break;
            case R.id.iv_action_more:
                showMoreAction(view, postEntity);
                break;
        }
    }

    @Override
    public void onClickChildComment(int position, CommentEntity commentEntity) {
        PostEntity postEntity = getAdapterItemDataForPosition(position);
        showCommentSheet(postEntity, null);
    }

    @Override
    public void onTagClick(List<SignEntity> tagEntities) {
        // Turns each sign into its user and copies the result into a new list for the sheet.
        List<UserEntity> userEntities = new ArrayList<>(CollectionUtils.collect(tagEntities, SignEntity::getUser));
        showTagSheet(userEntities);
    }

    /**
     * Three items: send to a friend, save image (type 1) or video (any other type), and a red item
     * that reads delete for the user's own post and report otherwise. The click handler checks
     * ownership again, so index 2 deletes or reports to match the label.
     */
    private void showMoreSheet(int position, PostEntity entity) {
        ((GyBottomSheetBuilder) new GyBottomSheetBuilder(getContext())
                .setAllowDrag(true))
                .setSheetBeans(new ArrayList<GyBottomSheetBean>() {{
                    add(GyBottomSheetBean.builder().setTitle("发送给朋友").build());
                    add(GyBottomSheetBean.builder().setTitle("保存" + (entity.getType() == 1 ? "图片" : "视频")).build());
                    add(GyBottomSheetBean.builder().setTitle(
                            TextUtils.equals(GyUserData.getUserInfo().getServerId(), entity.getUser_id()) ? "删除" : "举报").setColor(
                            ColorUtils.getColor(R.color.color_e94848)).build());
                }})
                .setMode(GyBottomSheetBuilder.MODE_IOS)
                .setClickListener((dialog, itemView, index, tag) -> {
                    switch (index) {
                        case 0:
                            showMessageSheet(entity);
                            break;
                        case 1:
                            mViewModel.download(entity);
                            break;
                        case 2:
                            if (TextUtils.equals(GyUserData.getUserInfo().getServerId(), entity.getUser_id())) {
                                // Confirmation sheet: index 0 is a bold prompt row and index 1 the
                                // red confirm row, so only index 1 deletes.
                                GyBottomSheetBuilder bottomSheetBuilder = new GyBottomSheetBuilder(getContext())
                                        .setSheetBeans(new ArrayList<GyBottomSheetBean>() {{
                                            add(GyBottomSheetBean.builder().setTitle(
                                                    SpanUtils.with(null).append(getString(R.string.string_whether_confirm_delete_post))
                                                            .setSpans(new GyMediumBoldSpan()).create()).setColor(
                                                    ColorUtils.getColor(R.color.color_000000)).setTextSize(12)
                                                    .setHeight(SizeUtils.dp2px(50))
                                                    .build());
                                            add(GyBottomSheetBean.builder().setTitle(getString(R.string.string_confirm_delete_moment))
                                                    .setColor(ColorUtils.getColor(R.color.color_e94848)).setTextSize(14)
                                                    .setHeight(SizeUtils.dp2px(50))
                                                    .build());
                                        }})
                                        .setClickListener((confirmDialog, confirmItemView, confirmIndex, confirmTag) -> {
                                            if (confirmIndex == 1) {
                                                // Playback is paused before deletion. The original
                                                // position goes with the post; the delete observer
                                                // copes if that position has shifted since.
                                                GyVideoManager.onPause();
                                                mViewModel.deletePost(position, entity);
                                            }
                                        });
                                bottomSheetBuilder.build().show();
                            } else {
                                showReportSheet(entity);
                            }
                            break;
                    }
                })
                .build().show();
    }

    /**
     * A 135dp-wide popup with comment, message and collect buttons, shown above the anchor when
     * possible. It sits 15dp higher when placed on top and keeps 20dp from the right edge.
     */
    private void showMoreAction(View view, PostEntity entity) {
        HomeMoreActionLayoutBinding actionLayoutBinding = HomeMoreActionLayoutBinding.inflate(LayoutInflater.from(getContext()));
        QMUIPopup popup = QMUIPopups.popup(getContext(), SizeUtils.dp2px(135))
                .view(actionLayoutBinding.getRoot())
                .borderColor(Color.TRANSPARENT)
                .preferredDirection(QMUIPopup.DIRECTION_TOP)
                .offsetYIfTop(SizeUtils.dp2px(15))
                .animStyle(QMUIPopup.ANIM_GROW_FROM_RIGHT)
                .arrow(false)
                .edgeProtection(0, 0, SizeUtils.dp2px(20), 0)
                .bgColor(Color.TRANSPARENT);
        actionLayoutBinding.ivComment.setOnClickListener(v -> {
            popup.dismiss();
            showCommentSheet(entity, null);
        });
        actionLayoutBinding.ivMessage.setOnClickListener(v -> {
            popup.dismiss();
            showMessageSheet(entity);
        });
        // Collecting flips the local flag before sending the request; a toast shows only when the
        // post becomes collected.
        actionLayoutBinding.ivCollect.setOnClickListener(v -> {
            entity.setIs_collection(!entity.isIs_collection());
            if (entity.isIs_collection()) {
                GyToastUtils.showShort("收藏成功");
            }
            mViewModel.doCollect(entity, 1);
            popup.dismiss();
        });
        // Binding the post lets the layout show its current collect state.
        actionLayoutBinding.setEntity(entity);
        popup.show(view);
    }

    private void showCommentSheet(PostEntity entity, CommentEntity commentEntity) {
        GyCommentListSheetBuilder builder;
        // A new sheet is built if none exists, its root view has no tag, or the tag differs from
        // this post's server id; otherwise the same sheet is shown again.
        if (mCommentSheet == null || (mCommentSheet.getRootView().getTag() == null) || !TextUtils.equals(
                (String) mCommentSheet.getRootView().getTag(), entity.getServerId())) {
            builder = (GyCommentListSheetBuilder) new GyCommentListSheetBuilder(getContext(), this, this).setPostEntity(entity)
                    .setType(1)
                    .setTargetComment(commentEntity)
                    .setSubmitCallback(new GyCommentListSheetBuilder.SubmitCallback() {
                        @Override
                        public void onCommentSubmit() {
                            // Looks the post up by identity at submit time, so a row that moved
                            // since the sheet opened is still refreshed; the "comment" payload
                            // limits the update to that part.
                            getAdapter().notifyItemChanged(getAdapter().getData().indexOf(entity), "comment");
                        }
                    })
                    .setRadius(SizeUtils.dp2px(20))
                    .setAllowDrag(true);
            mCommentSheet = builder.build();
        }
        mCommentSheet.show();
    }

    private void showLikeSheet(PostEntity entity) {
        GyFriendSheetBuilder builder;
        // Uses the same reuse test as the comment sheet; the new sheet is bound to the post
        // through its server id.
        if (mLikeSheet == null || (mLikeSheet.getRootView().getTag() == null) || !TextUtils.equals(
                (String) mLikeSheet.getRootView().getTag(), entity.getServerId())) {
            builder = (GyFriendSheetBuilder) new GyFriendSheetBuilder(getContext(), this, this).setTitle("点赞")
                    .setBindId(entity.getServerId())
                    .setRadius(SizeUtils.dp2px(20))
                    .setAllowDrag(true);
            mLikeSheet = builder.build();
        }
        mLikeSheet.show();
    }

    /**
     * Built afresh on every tap and never cached, since it shows the given users and not a post.
     */
    private void showTagSheet(List<UserEntity> entities) {
        new GyFriendSheetBuilder(getContext(), this, this).setTitle("同伴")
                .setEntityList(entities)
                .setRadius(SizeUtils.dp2px(20))
                .setAllowDrag(true).build().show();
    }

    private void showReportSheet(PostEntity entity) {
        // Reused only for the same post, as the comment and like sheets are.
        if (mReportSheet == null || !TextUtils.equals((String) mReportSheet.getRootView().getTag(), entity.getServerId())) {
            mReportSheet = new GyReportSheetBuilder(getContext(), this, this, 1, entity.getServerId())
                    .setRadius(SizeUtils.dp2px(20))
                    .setAllowDrag(true)
                    .build();
        }
        mReportSheet.show();
    }

    /**
     * Built afresh on each call for the given post.
     */
    private void showMessageSheet(PostEntity postEntity) {
        new GyMessageSheetBuilder(getContext(), this, this, postEntity).setRadius(SizeUtils.dp2px(20))
                .setAllowDrag(true)
                .build().show();
    }
}

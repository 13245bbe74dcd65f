/*
 * Shows the resources of a moment as a full-screen horizontal pager, one item per swipe, starting
 * at the tapped item. The caller hands the already loaded list and a deep copy of its request bean
 * to MediaViewModel through static fields, and passes position, total count and the viewer's
 * member id in the Intent. A title of the form "position/total" follows the snapped item. Each
 * item's close, download and delete buttons are handled here: downloads report progress to a
 * lazily created dialog, and confirmed deletes remove the item and broadcast its id. Video
 * playback is paused when the activity pauses.
 */
package com.dalnotix.guangying.moment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.MediaActivityBinding;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.post.GyVideoManager;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.dalnotix.guangying.view.MediaLoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.util.ArrayList;
import java.util.List;

public class MediaActivity extends AbstractDataBindingRecycleActivity<MediaActivityBinding, MediaViewModel, ResourcesEntity> {

    public static final String PARAM_POSITION = "param_position";
    public static final String PARAM_COUNT = "param_count";
    public static final String PARAM_MY_MEMBER_ID = "param_my_member_id";

    /**
     * Total count captured once at setup for the title; it is not changed after a delete.
     */
    private String mCount;
    private ProgressDialog mProgressDialog;

    public static void actionStart(Context context, List<ResourcesEntity> dataList,
                                   int position, CharSequence totalCount,
                                   ResourceListRequestBean requestBean,
                                   String myMemberId) {
        // The list and request bean are stored in static fields instead of the Intent; a copied
        // list and a deep clone mean later changes by the caller do not alter what this screen
        // pages through.
        MediaViewModel.sCacheResourceList = new ArrayList<>(dataList);
        MediaViewModel.sRequestBean = CloneUtils.deepClone(requestBean, ResourceListRequestBean.class);
        context.startActivity(new Intent(context, MediaActivity.class)
                .putExtra(PARAM_POSITION, position)
                .putExtra(PARAM_COUNT, totalCount)
                .putExtra(PARAM_MY_MEMBER_ID, myMemberId));
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<ResourcesEntity> prepareLoadedData) {
        // The viewer's member id goes to the adapter for each item.
        return new MediaAdapter(R.layout.media_recycle_item, prepareLoadedData,
                getIntent().getStringExtra(PARAM_MY_MEMBER_ID));
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        MediaLinearLayoutManager layoutManager = new MediaLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    protected void setupViewModelObservable() {
        super.setupViewModelObservable();

        // The page counter starts from the bean's page, matching how many pages the caller had
        // loaded before opening.
        setPage(MediaViewModel.sRequestBean.getPage());
        mCount = String.valueOf(getIntent().getCharSequenceExtra(PARAM_COUNT));
        // The title is 1-based, so position 0 of "12" shows "1/12". The count is read as a
        // CharSequence, so a String or styled text both show as plain text.
        mViewDataBinding.setTitle((getIntent().getIntExtra(PARAM_POSITION, 0) + 1) + "/" + mCount);
    }

    @Override
    protected void setStatusBar() {
        // Full screen in place of the usual status bar styling.
        QMUIDisplayHelper.setFullScreen(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout baseView) {
        super.onInitBaseViewComplete(baseView);

        setSwipeRefreshEnable(false);
        // PagerSnapHelper settles each fling on one item, which lets the title be taken from the
        // single snapped view.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getRecyclerView());
        // Jumps straight to the tapped item; position 0 is used when the extra is missing.
        getRecyclerView().scrollToPosition(getIntent().getIntExtra(PARAM_POSITION, 0));

        getAdapter().getLoadMoreModule().setLoadMoreView(new MediaLoadMoreView());
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_close) {
                finish();
            } else if (id == R.id.iv_download) {
                mViewModel.download(view, getAdapterItemDataForPosition(position));
            } else if (id == R.id.iv_delete) {
                GyBottomSheetBuilder builder = new GyBottomSheetBuilder(this);
                // The sheet has two rows: row 0 shows the confirmation prompt in bold black, and
                // row 1 is the red delete action.
                builder.setSheetBeans(new ArrayList<GyBottomSheetBean>(){
                    {
                        add(GyBottomSheetBean.builder().setTitle(SpanUtils.with(null)
                                .append(getString(R.string.string_whether_confirm_delete_resource))
                                .setSpans(new GyMediumBoldSpan())
                                .create()).setColor(ColorUtils.getColor(R.color.color_000000))
                                .setTextSize(12f)
                                .setHeight(SizeUtils.dp2px(50))
                                .build());
                        add(GyBottomSheetBean.builder().setTitle(getString(R.string.string_confirm_delete_moment))
                                .setColor(ColorUtils.getColor(R.color.color_e94848))
                                .setTextSize(14f)
                                .setHeight(SizeUtils.dp2px(50))
                                .build());
                    }
                })
                        .setClickListener((dialog, itemView, which, title) -> {
                            // Only the delete row, index 1, deletes; tapping the prompt row does
                            // nothing.
                            if (which == 1) {
                                mViewModel.delete(getAdapterItemDataForPosition(position));
                            }
                        })
                        .build()
                        .show();
            }
        });
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The title is updated only once scrolling stops, so it follows the item the pager
                // settled on, e.g. position 4 with count "12" shows "5/12".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(getRecyclerView().getLayoutManager());
                    // No view is snapped when the list is empty, so the title is left as it was.
                    if (snapView == null) {
                        return;
                    }
                    int position = getRecyclerView().getLayoutManager().getPosition(snapView);
                    mViewDataBinding.setTitle((position + 1) + "/" + mCount);
                }
            }
        });
        mViewModel.mProgressLiveData.observe(this, progress -> {

            // Created on the first progress value and reused for later downloads; it cannot be
            // cancelled, so it stays up until the download finishes.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                // use the same dim amount as the bottom sheet
                mProgressDialog.getWindow().setDimAmount(
                        QMUIResHelper.getAttrFloatValue(getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setMessage("下载中...");
            }
            // Progress is a percentage: 37 shows the dialog at 37, and 100 dismisses it.
            mProgressDialog.setProgress(progress);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            if (progress == 100) {
                mProgressDialog.dismiss();
            }
        });
        mViewModel.mDeletedLiveData.observe(this, deletedId -> {
            // Removes only the first row whose server id equals the deleted id; if the id is no
            // longer in the list, nothing is removed and no event is posted.
            for (int i = 0; i < getAdapter().getData().size(); i++) {
                if (TextUtils.equals(getAdapterItemDataForPosition(i).getServerId(), deletedId)) {
                    getAdapter().removeAt(i);
                    // Other screens listening on this event can drop the same resource from their
                    // own lists.
                    LiveEventBus.get("moment_resource_delete", String.class).post(deletedId);
                    break;
                }
            }
        });
    }

    @Override
    protected boolean isLoadMoreEndGone() {
        // Returning true hides the load-more view once the last page has been reached.
        return true;
    }

    /**
     * Left empty on purpose: the page has no common title bar, and the title comes through
     * mViewDataBinding.
     */
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses shared video playback so it does not keep playing after the screen leaves the
        // foreground.
        GyVideoManager.onPause();
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.media_activity;
    }
}

/*
 * Shows a paged list of moments with a floating filter header, a floating create button and a
 * join-by-code dialog, all driven by ShareMomentViewModel. List data arrives through the base
 * recycle fragment, and after each delivery the scroll listener is fired by hand so the header
 * visibility and the overlay month track the first visible item. Filter actions set or clear
 * ViewModel fields and then call refreshByCode, so the reload uses the new filters. A join attempt
 * goes from the bottom sheet to GyEditDialog and then to joinMoment, and its result comes back
 * through mJoinMomentLiveData, which either marks the still-open dialog as wrong or dismisses it
 * and opens the joined moment.
 */
package com.dalnotix.guangying.share;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.CommonMomentFilterLayoutBinding;
import com.dalnotix.guangying.dialog.GyEditDialog;
import com.dalnotix.guangying.dialog.commonMoment.MomentFilterSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.utils.GyToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ShareMomentFragment
        extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, ShareMomentViewModel, MomentEntity> {
    /**
     * Null until onInitBaseViewComplete registers it, so dispatchOperationList only replays it
     * once the header exists.
     */
    public RecyclerView.OnScrollListener mOnScrollListener;

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<MomentEntity> dataList) {
        ShareMomentAdapter recycleAdapter = new ShareMomentAdapter(R.layout.share_moment_recycle_item, dataList);
        // A tap opens the moment detail screen for the item at the tapped position.
        recycleAdapter.setOnItemClickListener((adapter, view, position) -> MomentMainActivity.actionStart(getActivity(), getAdapterItemDataForPosition(position)));
        return recycleAdapter;
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getActivity());
    }

    @Override
    protected int getErrorEmptyView() {
        // The dedicated moment empty layout is used only when there is no overlay month and no
        // member filter; any other empty state falls back to the base fragment's view.
        if (TextUtils.isEmpty(mViewModel.mOverlayDate.get()) && mViewModel.mMember.get() == null)
            return R.layout.moment_list_empty_view;
        return super.getErrorEmptyView();
    }

    @Override
    protected synchronized void dispatchOperationList(List<MomentEntity> dataList, boolean isError) {
        super.dispatchOperationList(dataList, isError);
        // A synthetic zero-distance scroll makes the header visibility and the overlay month
        // follow the newly delivered list without waiting for a real scroll.
        if (mOnScrollListener != null)
            mOnScrollListener.onScrolled(getRecyclerView(), 0, 0);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The cast requires the fragment's root view to be a ConstraintLayout; any other root
        // throws ClassCastException.
        addCreateButton((ConstraintLayout) view);
    }

    @Override
    protected void setupViewModelObservable() {
        super.setupViewModelObservable();
        // Each posted map holds one entry: the key true carries the joined moment, and the key
        // false signals a rejected code.
        mViewModel.mJoinMomentLiveData.observe(getViewLifecycleOwner(), entityMap -> {
            // The lookup finds nothing if the dialog was already closed, so both branches check
            // for null before touching it.
            GyEditDialog findFragment = (GyEditDialog) getFragmentManager().findFragmentByTag("gy_edit_dialog");
            if (entityMap.containsKey(false)) {  //失败
                if (findFragment != null && findFragment.getDialog() != null)
                    //说明弹框还在，给提示，否则不用管了
                    onCodeError(findFragment.getDialog());
            } else {
                if (findFragment != null)
                    findFragment.dismiss();
                // Reloading before opening the moment means the list already includes the joined
                // moment when the user returns.
                refreshByCode();
                MomentMainActivity.actionStart(getActivity(), entityMap.get(true));
            }
        });
    }

    @Override
    protected void adjustFirstLoading(ViewGroup container, View firstLoadingView) {
        // Inside ShareFragment the base loading position is kept. Anywhere else the casts below
        // require the loading view to sit in a CoordinatorLayout.
        if (getParentFragment() != null && getParentFragment() instanceof ShareFragment) {
            return;
        }
        // 否则特殊调整一下，让加载框往下移动一点
        ViewGroup.LayoutParams layoutParams = firstLoadingView.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        ((CoordinatorLayout.LayoutParams) layoutParams).topMargin = SizeUtils.dp2px(64);
        firstLoadingView.requestLayout();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout recycleContainer) {
        super.onInitBaseViewComplete(recycleContainer);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setPadding(0, SizeUtils.dp2px(20), 0, 0);
        // With clipToPadding off, the 20dp top padding gives the first item room below the header,
        // yet items still draw into that area as the list scrolls.
        recyclerView.setClipToPadding(false);
        ViewGroup container = (ViewGroup) recyclerView.getParent();
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        // The inflated view is attached to the RecyclerView's parent, so the filter header
        // overlays the list in the same container rather than scrolling with it.
        CommonMomentFilterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_moment_filter_layout, container, true);
        binding.setViewModel(mViewModel);
        // The filter sheet writes its choices into the ViewModel, and confirming reloads the list.
        binding.group.setOnClickListener(view -> new MomentFilterSheetBuilder(requireContext(), this, this)
                .setMomentViewModel(mViewModel)
                .setConfirmListener(new MomentFilterSheetBuilder.ConfirmListener() {
                    @Override
                    public void showResult() {
                        refreshByCode();
                    }
                })
                .setRadius(SizeUtils.dp2px(20))
                .build().show());
        binding.ivClear.setOnClickListener(clickView -> {
            // Clearing these fields also runs the ViewModel's property callbacks, which null the
            // matching request-bean filters before the reload.
            mViewModel.mMember.set(null);
            mViewModel.mEndTime.set(null);
            refreshByCode();
        });
        recyclerView.addOnScrollListener(mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int visibility = binding.ivClear.getVisibility();
                // The header stays visible while the clear button is showing (a filter is active)
                // or the list is scrolled away from the top, and is hidden otherwise.
                binding.getRoot().setVisibility(visibility == View.VISIBLE || recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                MomentEntity itemData = getAdapterItemDataForPosition(firstVisibleItemPosition);
                // The overlay month changes only when the first visible item has a custom date;
                // otherwise the previous value stays.
                if (itemData != null && !TextUtils.isEmpty(itemData.getCustom_date())) {
                    SimpleDateFormat safeDateFormat = new SimpleDateFormat("yyyy-MM");
                    // The custom date is parsed with TimeUtils' default pattern and re-formatted
                    // as a yyyy-MM string in GMT+8.
                    safeDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    mViewModel.mOverlayDate.set(TimeUtils.date2String(TimeUtils.string2Date(itemData.getCustom_date()),
                            safeDateFormat));
                }
            }
        });
        // Any post on this key reloads the list. The observer is bound to this fragment's view
        // lifecycle.
        LiveEventBus.get("share_moment_refresh").observe(getViewLifecycleOwner(), agr -> refreshByCode());
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
    }

    /**
     * The button is pinned to the container's bottom-right corner, 20dp from the right edge and
     * 22.5dp from the bottom.
     */
    private void addCreateButton(ConstraintLayout container) {
        AppCompatImageView imageView = new AppCompatImageView(getActivity());
        imageView.setImageResource(R.drawable.ic_share_create);
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = SizeUtils.dp2px(20);
        layoutParams.bottomMargin = SizeUtils.dp2px(22.5f);
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        container.addView(imageView, layoutParams);
        imageView.setOnClickListener(view -> showCreateSheet());
    }

    private void showCreateSheet() {
        new GyBottomSheetBuilder(getActivity())
                .setSheetBeans(new ArrayList<GyBottomSheetBean>() {{
                    add(GyBottomSheetBean.builder()
                            .setTitle(getString(R.string.string_create_moment))
                            .build());
                }})
                .setClickListener((dialog, itemView, position, tag) -> ActivityUtils.startActivity(MomentReleaseActivity.class))
                .setCancelText(getString(R.string.string_join_in_by_code))
                .setCancelListener(new GyBottomSheetBuilder.OnCancelClickListener() {
                    @Override
                    public void onClickCancel() {
                        GyEditDialog gyEditDialog = GyEditDialog.newInstance(getString(R.string.string_plz_input_code));
                        gyEditDialog.setOnClickListener(new GyEditDialog.OnClickListener() {
                            @Override
                            public void onNegative(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onPositive(Dialog dialog) {
                                // An empty code only shows a toast and leaves the dialog open. On
                                // a valid submission the dialog stays open too, and the join
                                // observer closes it on success.
                                if (TextUtils.isEmpty(gyEditDialog.getContentText().toString()))
                                    GyToastUtils.showShort("口令不能为空");
                                else mViewModel.joinMoment(gyEditDialog.getContentText().toString());
                            }
                        });
                        gyEditDialog.show(getFragmentManager());
                    }
                })
                .build()
                .show();
    }

    /**
     * Rewrites the title of the open dialog as the wrong-code text followed by the retry prompt;
     * SpanUtils applies setBold to the second, most recently appended segment.
     */
    private void onCodeError(Dialog dialog) {
        TextView textView = dialog.findViewById(R.id.tv_title);
        SpanUtils.with(textView)
                .append(getString(R.string.string_wrong_moment_code))
                .append(getString(R.string.string_input_code_again))
                .setBold()
                .create();
        // Resets the typeface to default.
        textView.setTypeface(Typeface.DEFAULT);
    }
}

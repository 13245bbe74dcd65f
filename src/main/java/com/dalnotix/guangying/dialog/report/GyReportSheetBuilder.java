/*
 * Builds a bottom sheet for reporting content, listing a fixed set of reasons that the user picks
 * one of before submitting. onCreateContentView gets the report view model from the store owner
 * kept by the base builder and copies this sheet's type and bind id into it. The inner adapter
 * keeps single selection, both in its own index and in the checked flag of each entry. The report
 * button reads that index, sends the matching entry through the view model when one is chosen, and
 * always dismisses the sheet.
 */
package com.dalnotix.guangying.dialog.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyReportListSheetBinding;
import com.dalnotix.guangying.databinding.GyReportRecycleItemBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.ReportEntity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 举报
 */
public class GyReportSheetBuilder extends GyBaseSheetBuilder<GyReportSheetBuilder> {

    /**
     * Report type, copied into the view model each time the content view is created.
     */
    private final int mType;
    private final String mBindId;
    private GyReportSheetViewModel mViewModel;

    public GyReportSheetBuilder(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
                                int type, String bindId) {
        super(context, lifecycleOwner, viewModelStoreOwner);
        mType = type;
        mBindId = bindId;
    }

    /**
     * Nine reasons, in display order. The adapter is handed this same list, so the checked flags
     * it sets are on these entries, and the submit handler indexes this list with the adapter's
     * position.
     */
    public ArrayList<ReportEntity> mData = new ArrayList<ReportEntity>() {
        {
            this.add(new ReportEntity("垃圾营销"));
            this.add(new ReportEntity("涉黄信息"));
            this.add(new ReportEntity("不实信息"));
            this.add(new ReportEntity("人身攻击"));
            this.add(new ReportEntity("有害信息"));
            this.add(new ReportEntity("内容抄袭"));
            this.add(new ReportEntity("违法信息"));
            this.add(new ReportEntity("诈骗信息"));
            this.add(new ReportEntity("宣扬仇恨"));
        }
    };

    @Override
    protected View onCreateContentView(QMUIBottomSheet dialog, QMUIBottomSheetRootLayout rootLayout, Context context) {
        GyReportListSheetBinding binding = GyReportListSheetBinding.inflate(LayoutInflater.from(context));
        // A ViewModelProvider returns the same instance for the same store owner, so an earlier
        // sheet's view model may be reused. That is why type and bindId are assigned again on
        // every build.
        mViewModel = new ViewModelProvider(mViewModelStoreOwnerWeakReference.get(),
                new ViewModelProvider.AndroidViewModelFactory(Utils.getApp())).get(GyReportSheetViewModel.class);
        mViewModel.type = mType;
        mViewModel.bindId = mBindId;

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // The caller reuses a built sheet only for the same bind id.
        rootLayout.setTag(mBindId);

        binding.rvBottomSheet.setLayoutManager(new LinearLayoutManager(context));
        // The instance initializer of the anonymous subclass registers the row click handler as
        // soon as the adapter is constructed.
        ReportListAdapter reportListAdapter = new ReportListAdapter(R.layout.gy_report_recycle_item, mData) {
            {
                this.setOnItemClickListener((adapter, view, position) -> {
                    setCheckPosition(position);
                });
            }
        };
        binding.rvBottomSheet.setAdapter(reportListAdapter);

        binding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.5f)
                , ColorUtils.getColor(R.color.color_80979797)));

        binding.tvReport.setOnClickListener(v -> {
            // The outer class may read the nested adapter's private field. A value of -1 means no
            // reason was picked, and then the sheet closes without sending anything.
            int mPosition = ((ReportListAdapter) binding.rvBottomSheet.getAdapter()).mCheckedPos;
            if (mPosition != -1)
                mViewModel.addReport(mData.get(mPosition));
            dialog.dismiss();
        });

        return binding.getRoot();
    }

    /**
     * Binds each ReportEntity to the data-bound row layout and tracks which single row is checked.
     */
    static class ReportListAdapter extends BaseQuickAdapter<ReportEntity, BaseDataBindingHolder<GyReportRecycleItemBinding>> {
        /**
         * Index of the checked row in the adapter's data, or -1 while nothing is selected.
         */
        private int mCheckedPos = -1;

        public ReportListAdapter(int layoutResId, @Nullable List<ReportEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<GyReportRecycleItemBinding> holder, ReportEntity entity) {
            // The holder returns a null binding when the row layout is not a data-binding layout,
            // so binding is skipped in that case.
            GyReportRecycleItemBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setEntity(entity);
                // Applies the new entity immediately so that a recycled row does not show the
                // previous entity's values until the next frame.
                binding.executePendingBindings();
            }
        }

        /**
         * Tapping the row that is already checked does nothing, so it cannot be unchecked, and a
         * position beyond the data is ignored. Example: with row 2 checked, tapping row 5 clears
         * entry 2, sets entry 5 and stores 5.
         */
        public void setCheckPosition(int position) {
            if (mCheckedPos == position)
                return;
            if (getData() == null || getData().isEmpty() || getData().size() <= position)
                return;

            if (mCheckedPos != -1)
                getData().get(mCheckedPos).setChecked(false);

            mCheckedPos = position;
            getData().get(mCheckedPos).setChecked(true);
        }
    }
}

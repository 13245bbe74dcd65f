/*
 * Binds one moment's media list into a grid layout chosen by how many media items the list holds,
 * and exposes pixel widths for the grid cells derived from the screen width. The adapter always
 * reports exactly one item. Its layout is picked from the first list in its data when the view
 * holder is created, and setCount supplies the total used for a "+N" overflow label.
 */
package com.dalnotix.guangying.share;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

import java.util.List;

public class CommonMomentMediaAdapter extends BaseQuickAdapter<List<ResourcesEntity>, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Computed once, when the class loads, from the screen width minus 130dp. SMALL fits three
     * cells with two 2dp gaps, BIG spans two small cells plus a gap, and MEDIUM fits two cells
     * with one gap. On a 1080px screen at 3x density: TOTAL 690, SMALL (690-12)/3=226, BIG
     * 226*2+6=458, MEDIUM (690-6)/2=342.
     */
    public static final int TOTAL_WIDTH = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(130);
    public static final int SMALL_WIDTH = (int) ((TOTAL_WIDTH - SizeUtils.dp2px(4)) / 3f);
    public static final int BIG_WIDTH = SMALL_WIDTH * 2 + SizeUtils.dp2px(2);
    public static final int MEDIUM_WIDTH = (int) ((TOTAL_WIDTH - SizeUtils.dp2px(2)) / 2f);

    public CommonMomentMediaAdapter(int layoutResId, List<List<ResourcesEntity>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> vh, List<ResourcesEntity> item) {
        ViewDataBinding commonBinding = vh.getDataBinding();
        if (commonBinding == null) {
            return;
        }
        commonBinding.setVariable(BR.medias, item);
        // When the total exceeds five, the label shows "+" and the number beyond five, so 8 gives
        // "+3"; otherwise remain is null.
        commonBinding.setVariable(BR.remain, mCount > 5 ? "+" + (mCount - 5) : null);
        commonBinding.executePendingBindings();
    }

    @Override
    protected BaseDataBindingHolder<ViewDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Reads the first list in the data, so at least one list must be present before a holder
        // is created. Counts 0 and 1 share the single-item layout, and 6 or more use the last
        // layout.
        int count = getData().get(0).size();
        int res;
        switch (count) {
            case 0:
            case 1:
                res = R.layout.common_moment_media_recycle_item_1;
                break;
            case 2:
                res = R.layout.common_moment_media_recycle_item_2;
                break;
            case 3:
                res = R.layout.common_moment_media_recycle_item_3;
                break;
            case 4:
                res = R.layout.common_moment_media_recycle_item_4;
                break;
            case 5:
                res = R.layout.common_moment_media_recycle_item_5;
                break;
            default:
                res = R.layout.common_moment_media_recycle_item_6;
        }

        return createBaseViewHolder(parent, res);
    }

    /**
     * Stays 0 until setCount is called, which means no overflow label; setCount returns the
     * adapter so it can be chained.
     */
    private int mCount;

    public CommonMomentMediaAdapter setCount(int count) {
        mCount = count;
        return this;
    }

    @Override
    protected int getDefItemCount() {
        // Always reports one row, whatever the size of the data list.
        return 1;
    }
}

/*
 * Binds posts into a two-column grid with load-more support. Each cover image's height is set so
 * that the first resource's aspect ratio is kept at a fixed column width.
 */
package com.dalnotix.guangying.share;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.ShareExploreRecycleItemBinding;
import com.dalnotix.guangying.entity.PostEntity;

import java.util.List;

public class ShareExploreAdapter extends BaseQuickAdapter<PostEntity, BaseDataBindingHolder<ShareExploreRecycleItemBinding>>
        implements LoadMoreModule {

    /**
     * Screen width minus three 10dp gaps (both edges and the middle), halved: at 1080px wide with
     * 10dp at 30px, (1080 - 90) / 2 = 495.
     */
    public final int mItemWidth;

    public ShareExploreAdapter(int layoutResId, @Nullable List<PostEntity> data) {
        super(layoutResId, data);

        //根据父容器及间距确定每一个item显示的大小
        mItemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10) * 3) / 2;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ShareExploreRecycleItemBinding> helper, PostEntity item) {
        ImageView ivCover = helper.findView(R.id.iv_cover);

        //修改height
        final int realWidth = item.getResources().get(0).getOptions().getWidth();
        final int realHeight = item.getResources().get(0).getOptions().getHeight();
        // A 1000x1500 image at width 495 gets a height of 0.495 × 1500 = 742.
        int realHeightShow = (int) (((float) mItemWidth / realWidth) * realHeight);

        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        // Layout params are reset only when the height differs, so a recycled cell of the same
        // size does not request a new layout.
        if (layoutParams.height != realHeightShow) {
            layoutParams.height = realHeightShow;
            ivCover.setLayoutParams(layoutParams);
        }

        ShareExploreRecycleItemBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }

    }
}

/*
 * Adapter for the release grid: it binds each chosen media item and its path, and appends one
 * extra "add" cell while fewer than MAX_COUNT items are chosen. The activity tells that cell apart
 * by its view type.
 */
package com.dalnotix.guangying.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.CommonMomentReleaseMediaRecycleItemBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MomentReleaseMediaAdapter extends BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<CommonMomentReleaseMediaRecycleItemBinding>> {

    public static final int ADD_TYPE = 32;

    /**
     * 最大的media的数量
     */
    public static final int MAX_COUNT = 10;

    /**
     * 一般的类型
     */
    public static final int NORMAL_TYPE = 16;

    public MomentReleaseMediaAdapter(List<LocalMedia> data) {
        super(R.layout.common_moment_release_media_recycle_item, data);
        addChildClickViewIds(R.id.iv_remove);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CommonMomentReleaseMediaRecycleItemBinding> holder, LocalMedia item) {
        final CommonMomentReleaseMediaRecycleItemBinding binding = holder.getDataBinding();

        // For the add cell getItem returns null, so the path is null.
        final String modelPath = item == null ? null : item.getPath();

        if (binding != null) {
            binding.setEntity(item);
            binding.setModel(modelPath);
            binding.executePendingBindings();
        }
    }

    @Override
    public LocalMedia getItem(int position) {
        // Returns null rather than throwing for the add cell's position, which lies past the end
        // of the data.
        return super.getItemOrNull(position);
    }

    @Override
    protected int getDefItemCount() {
        // With 4 items the grid shows 5 cells; with 10 it shows 10 and the add cell disappears.
        return getData().size() < MAX_COUNT ?
                super.getDefItemCount() + 1 :
                super.getDefItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the data is the single trailing add cell.
        if (position < getData().size()) {
            return NORMAL_TYPE;
        } else {
            return ADD_TYPE;
        }
    }
}

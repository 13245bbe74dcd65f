/*
 * Three-row single-choice list shown in the privacy popup. Rows carry no data objects and are
 * drawn from their adapter position, with mCheckedIndex marking the selected row.
 */
package com.dalnotix.guangying.post;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.PostCreatePrivacyRecyleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;

public class PostCreatePrivacyAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<PostCreatePrivacyRecyleItemBinding>> {
    public PostCreatePrivacyAdapter() {
        super(R.layout.post_create_privacy_recyle_item);
    }

    /**
     * Starts at row 0, which matches the default privacy id "1" set by PostCreateViewModel.
     */
    private int mCheckedIndex = 0;

    public CommonBean setCheck(int position) {
        if (position != mCheckedIndex) {
            mCheckedIndex = position;
            notifyDataSetChanged();
        }
        // Position maps to an id as 0 → "1", 1 → "3", 2 → "2", and the label is taken from the
        // string array at the checked index. Picking the row that is already checked skips the
        // redraw.
        return CommonBean.builder().setId(String.valueOf(position == 0 ? 1 : (position == 1 ? 3 : 2))).setValue(StringUtils.getStringArray(R.array.string_array_post_create_privacy_value)[mCheckedIndex]).build();
    }

    @Override
    protected void convert(BaseDataBindingHolder<PostCreatePrivacyRecyleItemBinding> holder, Object common) {
        PostCreatePrivacyRecyleItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setChecked(holder.getAdapterPosition() == mCheckedIndex);
            dataBinding.setIndex(holder.getAdapterPosition());
            dataBinding.executePendingBindings();
        }
    }

    @Override
    protected int getDefItemCount() {
        // Always three rows, whatever data the adapter holds.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // getItemOrNull returns null instead of throwing for positions past the adapter's data, so
        // the three fixed rows can still bind.
        return super.getItemOrNull(position);
    }
}

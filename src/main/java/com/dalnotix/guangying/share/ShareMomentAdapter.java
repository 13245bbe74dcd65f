/*
 * Binds moment rows and decides per row whether to show a year header. Each date is parsed as
 * yyyy-MM-dd in GMT+8. The first row gets a header if its year differs from the current year, and
 * later rows get one when their year differs from the row above. It also forwards touches on the
 * media grid to the row and gives each row its own media adapter.
 */
package com.dalnotix.guangying.share;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.ShareMomentRecycleItemBinding;
import com.dalnotix.guangying.entity.MomentEntity;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ShareMomentAdapter extends BaseQuickAdapter<MomentEntity, BaseDataBindingHolder<ShareMomentRecycleItemBinding>> implements LoadMoreModule {
    public ShareMomentAdapter(int layoutResId, @Nullable List<MomentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ShareMomentRecycleItemBinding> helper, MomentEntity item) {
        ShareMomentRecycleItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);

            String year = null;

            SimpleDateFormat df = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            //按东八区解析日期
            df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            try {
                // The calendar uses the same GMT+8 zone as the parser, so the year read back
                // matches the date string. Read in UTC instead, "2023-01-01" parsed at GMT+8
                // midnight would give 2022.
                Calendar gmt8 = Calendar.getInstance(df.getTimeZone());
                gmt8.setTime(df.parse(item.getCustom_date()));
                int itemYear = gmt8.get(Calendar.YEAR);

                // For a row after the first, the header depends on the item above. For example,
                // 2023-12-30 followed by 2022-05-01 gives the second row "2022年", while two rows
                // in the same year give none.
                if (helper.getAdapterPosition() != 0) {
                    MomentEntity preItem = getItem(helper.getAdapterPosition() - 1);

                    gmt8.setTime(df.parse(preItem.getCustom_date()));
                    int preItemYear = gmt8.get(Calendar.YEAR);

                    if (preItemYear != itemYear) {
                        year = itemYear + "年";
                    }
                } else {
                    // The first item shows a header only if its year is not the current year in
                    // GMT+8.
                    // Any parse failure in this block leaves year null, so no header is shown.
                    int nowYear = Calendar.getInstance(df.getTimeZone()).get(Calendar.YEAR);
                    if (itemYear != nowYear)
                        year = itemYear + "年";
                }
            } catch (Exception e) {
            }

            binding.setYear(year);

            // Applies the entity and year to the views at once, rather than on the next frame, so
            // the row is drawn with current data.
            binding.executePendingBindings();
            // Touches on the media list are passed to the row's own view, so a press on the media
            // area is handled the same way as a press on the row.
            binding.rvMedia.setOnTouchListener((v, event) -> {
                return helper.itemView.onTouchEvent(event);
            });
            // A new media adapter is built on every bind. A NumberFormatException while building
            // it is swallowed, and the media list is left without an adapter.
            try {
                CommonMomentMediaAdapter adapter = new CommonMomentMediaAdapter(R.layout.common_moment_media_recycle_item_1, ArrayUtils.asArrayList(item.getCovers()))
                        .setCount(item.getTotalCount());

                binding.rvMedia.setAdapter(adapter);
            } catch (NumberFormatException e) {
                binding.rvMedia.setAdapter(null);
            }
        }
    }

}

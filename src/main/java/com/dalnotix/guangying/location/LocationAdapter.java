package com.dalnotix.guangying.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.LocationRecycleItemBinding;
import com.dalnotix.guangying.entity.PlaceEntity;

import java.util.List;

/**
 * Place rows of the location picker (location_recycle_item).
 */
public class LocationAdapter extends BaseQuickAdapter<PlaceEntity, BaseDataBindingHolder<LocationRecycleItemBinding>> implements LoadMoreModule {
    public LocationAdapter(int layoutResId, @Nullable List<PlaceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<LocationRecycleItemBinding> holder, PlaceEntity placeEntity) {
        LocationRecycleItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        binding.setEntity(placeEntity);
        binding.executePendingBindings();
    }
}

package com.dalnotix.guangying.location;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.search.PlaceListRequestBean;

import java.util.List;

/**
 * Pages through the server's places for the typed keyword, and turns a picked row into a place
 * the server knows.
 */
public class LocationViewModel extends DefaultRecycleViewModel<PlaceEntity> {

    public final PlaceListRequestBean mRequestBean = new PlaceListRequestBean();

    /**
     * The picked place, once it has a server id.
     */
    public MutableLiveData<PlaceEntity> mChosenPlaceLiveData = new MutableLiveData<>();

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);
        mRequestBean.setPage(page);
        GyRepository.getPlaceList(mRequestBean, new GyHttpCallback<List<PlaceEntity>>(this, this) {
            @Override
            protected void onSuccess(List<PlaceEntity> data) {
                // An empty page ends paging.
                if (data == null || data.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(data);
            }
        });
    }

    /**
     * A place listed without an id (a point of interest) is created from its bind id first, as
     * the search screen does.
     */
    public void choosePlace(PlaceEntity place) {
        if (place == null) {
            return;
        }
        if (!TextUtils.isEmpty(place.getServerId())) {
            mChosenPlaceLiveData.setValue(place);
            return;
        }
        GyRepository.addPlace(place.getBind_id(), new GyHttpCallback<PlaceEntity>(this) {
            @Override
            protected void onSuccess(PlaceEntity data) {
                place.setServerId(data.getServerId());
                place.setCollection_count(data.getCollection_count());
                place.setUsed_count(data.getUsed_count());
                mChosenPlaceLiveData.setValue(place);
            }
        });
    }
}

/*
 * Loads collection pages for MineCollectionFragment. Refresh and load-more both go to
 * requestRetrofitData, which puts the page number on the shared request bean (whose type the
 * fragment sets) and fetches through GyRepository.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;

import java.util.List;

public class MineCollectionViewModel extends DefaultRecycleViewModel<Object> {

    /**
     * Public and shared with the fragment, which sets its type; this class only changes the page.
     */
    public CollectionListRequestBean mRequestBean = new CollectionListRequestBean();

    public MineCollectionViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int initPageIndex) {
        requestRetrofitData(initPageIndex);
    }

    @Override
    public void onLoadMore(int pageIndex) {
        requestRetrofitData(pageIndex);
    }

    @Override
    public void requestRetrofitData(final int page) {
        super.requestRetrofitData(page);

        // The same bean is reused for every request, so the type stays fixed and only the page
        // changes between calls.
        mRequestBean.setPage(page);
        GyRepository.getCollectionList(mRequestBean, new GyHttpCallback<List>(this, this) {
            @Override
            protected void onSuccess(List data) {
                // The data is delivered to mDataListLiveData even when it is null or empty; the
                // end-of-list mark is set before that.
                if (data == null || data.isEmpty()) {
                    // -1 marks that there is no further page
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(data);
            }
        });
    }
}

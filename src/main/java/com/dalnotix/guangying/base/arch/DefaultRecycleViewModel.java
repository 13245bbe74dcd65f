/*
 * Abstract base for paged list screens that exposes LiveData for the list, an error message, the
 * next page and a querying flag. Subclasses implement refresh and load-more by page number.
 */
package com.dalnotix.guangying.base.arch;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public abstract class DefaultRecycleViewModel<T> extends AbstractViewModel {

    public MutableLiveData<List<T>> mDataListLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> mErrorDialogAndClearData = new MutableLiveData<>();

    public MutableLiveData<Integer> mUpdateNextPage = new MutableLiveData<>();

    public MutableLiveData<Boolean> mIsQueryingData = new MutableLiveData<>();

    public DefaultRecycleViewModel(Application application) {
        super(application);
    }


    public abstract void onSwipeRefresh(int page);

    public abstract void onLoadMore(int currentPage);

    public void requestRetrofitData(int requestType) {
        // Only raises the querying flag; nothing in this class sets it back to false. setValue
        // must run on the main thread.
        mIsQueryingData.setValue(true); // 标记正在请求数据

    }

    public void onActivityInitBaseViewComplete() {

    }
}

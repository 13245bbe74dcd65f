/*
 * Loads one user's posts page by page with the group key place_id and publishes only the posts
 * that have a place. MineTraceFragment supplies the user id.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MineTraceViewModel extends DefaultRecycleViewModel<PostEntity> {
    // User数据
    public UserEntity mUserEntity;

    /**
     * The group key is fixed in the constructor, and only the page changes per request.
     */
    public PostListRequestBean mRequestBean;

    public MineTraceViewModel(Application application) {
        super(application);
        mRequestBean = new PostListRequestBean();
        mRequestBean.setGroup_key("place_id");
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
        GyRepository.getPostList(mRequestBean, null)
                .flatMap(postEntities -> {
                    if (postEntities == null || postEntities.isEmpty()) {
                        // 运行在 io 线程，需使用 postValue
                        mUpdateNextPage.postValue(-1);
                        if (postEntities == null) {
                            return Observable.<PostEntity>empty();
                        }
                    }
                    return Observable.fromIterable(postEntities);
                })
                .filter(postEntity -> postEntity.getPlace() != null)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(postEntities -> mDataListLiveData.setValue(postEntities), throwable -> {
                    // Any failure in the chain is handled here, and an empty string is posted to
                    // mErrorDialogAndClearData.
                    GyHttpExceptionHandler.handleException(throwable);
                    mErrorDialogAndClearData.postValue("");
                });
    }
}

package com.dalnotix.guangying.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.entity.MessageEntity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.litepal.LitePal;

/**
 * Loads moment notifications from the local LitePal database, not the network, in pages of 20.
 */
public class MessageMomentViewModel extends DefaultRecycleViewModel<MessageEntity> {


    public MessageMomentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int version) {
        // The refresh argument is used directly as the page number.
        requestRetrofitData(version);
    }

    @Override
    public void onLoadMore(int nextPage) {
        requestRetrofitData(nextPage);
    }

    @Override
    public void requestRetrofitData(int nextPage) {
        super.requestRetrofitData(nextPage);

        // defer runs the query at subscribe time on the io thread. Rows come newest first and are
        // limited to the five ALBUM_* events. Page 3 gives offset 40, which is rows 41 to 60.
        // Pages start at 1.
        Observable.defer(() -> Observable.just(LitePal
                .order("notify_time desc")
                // 过滤
                .where("event = ? or event = ? or event = ? or event = ? or event = ?",
                        "ALBUM_UPDATE",
                        "ALBUM_COMMENT",
                        "ALBUM_LIKE",
                        "ALBUM_RCOMMENT",
                        "ALBUM_JOIN")
                .limit(20)
                .offset((nextPage - 1) * 20)
                // 关联
                .find(MessageEntity.class, true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(messageEntities -> {
                    // A short or null page posts -1 to stop paging. Example: with 45 rows, page 3
                    // returns 5.
                    if (messageEntities == null || messageEntities.size() < 20) {
                        mUpdateNextPage.postValue(-1);
                    }
                    mDataListLiveData.postValue(messageEntities);

                    // 置为已读
                    setRead(messageEntities);

                }, throwable -> {
                    GyHttpExceptionHandler.handleException(throwable);
                    // Errors go to the shared handler, then mErrorDialogAndClearData is posted
                    // with an empty string.
                    mErrorDialogAndClearData.postValue("");
                });
    }

    /**
     * 置为已读
     *
     */
    public void setRead(List<MessageEntity> dataList) {
        // A null or empty list does nothing.
        if (dataList != null && !dataList.isEmpty()) {
            // Called from the subscriber on the main thread. Each row is saved on its own, one
            // write per row.
            for (int i = 0; i < dataList.size(); i++) {
                MessageEntity t = dataList.get(i);
                t.setIs_read(true);
                t.save();
            }
        }
    }
}

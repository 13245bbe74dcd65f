/*
 * Supplies the follow-request list from the local LitePal database, twenty rows per page, and
 * handles the allow and reject actions started by MessageRequestActivity. Swipe refresh and load
 * more both go through requestRetrofitData, which also marks each loaded row read. addFollow
 * answers the activity through mActionPosLiveData with the token it was given, and the activity
 * uses that token to delete the row and remove it from the list.
 */
package com.dalnotix.guangying.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.MessageEntity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.litepal.LitePal;

public class MessageRequestViewModel extends DefaultRecycleViewModel<MessageEntity> {

    /**
     * Carries the activity's request token, not an adapter position. It is set with setValue, so
     * addFollow and its success callback run on the main thread.
     */
    public MutableLiveData<Integer> mActionPosLiveData;

    public MessageRequestViewModel(@NonNull Application application) {
        super(application);
        mActionPosLiveData = new MutableLiveData<>();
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
        int pageSize = 20;
        // defer delays the query until subscription, so it runs on the io scheduler rather than on
        // the caller's thread. The offset is (page - 1) * 20, so page 1 starts at row 0 and page 3
        // at row 40. Passing true to find loads associated records eagerly.
        Observable<List<MessageEntity>> followRequests = Observable.defer(() -> Observable.just(LitePal.order("notify_time desc").where("event = ?", "FOLLOW_REQUEST").limit(pageSize).offset((page - 1) * pageSize).find(MessageEntity.class, true)));

        followRequests.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(this)).subscribe(nextList -> {
            // A page shorter than 20 rows, say 7, posts -1 to mUpdateNextPage before the list is
            // posted. A last page that is exactly full is only caught when the next load comes
            // back empty.
            if (nextList == null || nextList.size() < pageSize) {
                mUpdateNextPage.postValue(-1);
            }
            mDataListLiveData.postValue(nextList);
            // This runs after observeOn, so each save happens on the main thread.
            setRead(nextList);
        }, throwable -> {
            GyHttpExceptionHandler.handleException(throwable);
            // An empty string is posted to show the error and clear the list.
            mErrorDialogAndClearData.postValue("");
        });
    }

    public void setRead(List<MessageEntity> messages) {
        if (messages != null && !messages.isEmpty()) {
            for (int index = 0; index < messages.size(); index++) {
                MessageEntity messageEntity = messages.get(index);
                messageEntity.setIs_read(true);
                messageEntity.save();
            }
        }
    }


    /**
     * A reject needs no server call and posts the token straight back. An allow posts it only from
     * the success callback, so a failed request leaves the row in place.
     */
    public void addFollow(boolean allow, int position, String serverId) {
        if (!allow) {
            mActionPosLiveData.setValue(position);
            return;
        }
        GyRepository.addFollow(serverId, new GyHttpCallback<FollowEntity>(this) {
            @Override
            protected void onSuccess(FollowEntity data) {
                mActionPosLiveData.setValue(position);
            }
        });

    }
}

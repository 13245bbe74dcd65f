/*
 * Loads paged search results into a list screen, picking users, topics, places, or all three
 * merged into one list by the numeric type field; it also adds a place and toggles the follow
 * relation with a user. Each refresh or load-more writes the page onto the shared request bean and
 * builds repository observables. Results arrive on the main thread in mDataListLiveData, an empty
 * page writes -1 to mUpdateNextPage, and a failure posts to mErrorDialogAndClearData.
 * Subscriptions are tied to this view model's lifecycle through RxLife. Callers set type and
 * mRequestBean before requesting, since both are read when the request starts.
 */
package com.dalnotix.guangying.search;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.BaseRequestBean;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.SingleLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchViewModel extends DefaultRecycleViewModel<Object> {

    /**
     * Selects which result set requestRetrofitData fetches, with 16 as the mixed default; a value
     * other than 16, 32, 48 or 64 matches no case, so nothing is subscribed and no result or error
     * is published.
     */
    public int            type           = 16;
    /**
     * One bean serves all three list requests, so any query field set on it applies to users,
     * topics and places alike, and each call overwrites its page.
     */
    public BaseRequestBean mRequestBean = new PlaceListRequestBean();

    public ShareSearchViewModel(Application application) {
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

        // All three observables are built on every call, but only the ones picked by the switch
        // below are subscribed.
        Observable userObservable = GyRepository.getUserList(mRequestBean, null);
        Observable topicObservable = GyRepository.getTopicList(mRequestBean, null);
        Observable placeObservable = GyRepository.getPlaceList(mRequestBean, null);
        // 16: all, 32: users, 48: topics, 64: places
        switch (type) {
            // concat subscribes to users, then topics, then places, so the merged page keeps that
            // order. flatMap splits each emitted list into items and toList gathers them into one
            // list: 3 users, 0 topics and 2 places give one list of 5. A failure in any source
            // sends the whole chain to the error consumer.
            case 16:
                ((SingleLife) Observable.concat(
                        userObservable,
                        topicObservable,
                        placeObservable
                )
                        .flatMap((Function<List, ObservableSource<?>>) Observable::fromIterable)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this)))
                        .subscribe((Consumer<List>) objects -> {
                            // An empty page writes -1 to mUpdateNextPage, but the list is still
                            // published below, so observers receive the empty result as well.
                            if (objects == null || objects.isEmpty()) {
                                mUpdateNextPage.setValue(-1);
                            }
                            mDataListLiveData.setValue(objects);
                        }, (Consumer<Throwable>) throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            // postValue is used on the error path, while the success path calls
                            // setValue directly on the main thread.
                            mErrorDialogAndClearData.postValue("");
                        });
                break;
            case 32:
                ((ObservableLife) userObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this)))
                        .subscribe((Consumer<List>) objects -> {
                            if (objects == null || objects.isEmpty()) {
                                mUpdateNextPage.setValue(-1);
                            }
                            // The single-source list is copied into a new ArrayList before
                            // publishing, whereas the merged case publishes the toList result as
                            // is.
                            mDataListLiveData.setValue(new ArrayList<>(objects));
                        }, (Consumer<Throwable>) throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            mErrorDialogAndClearData.postValue("");
                        });
                break;
            case 48:
                ((ObservableLife) topicObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this)))
                        .subscribe((Consumer<List>) objects -> {
                            if (objects == null || objects.isEmpty()) {
                                mUpdateNextPage.setValue(-1);
                            }
                            mDataListLiveData.setValue(new ArrayList<>(objects));
                        }, (Consumer<Throwable>) throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            mErrorDialogAndClearData.postValue("");
                        });
                break;
            case 64:
                ((ObservableLife) placeObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this)))
                        .subscribe((Consumer<List>) objects -> {
                            if (objects == null || objects.isEmpty()) {
                                mUpdateNextPage.setValue(-1);
                            }
                            mDataListLiveData.setValue(new ArrayList<>(objects));
                        }, (Consumer<Throwable>) throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            mErrorDialogAndClearData.postValue("");
                        });
                break;
        }
    }

    /**
     * Emits the caller's own PlaceEntity once addPlace has filled in the server-assigned fields.
     */
    public MutableLiveData<PlaceEntity> mAddPlaceLiveData = new MutableLiveData<>();

    public void addPlace(PlaceEntity place) {
        // Only the bind id is sent. On success, the server id, collection count and used count are
        // copied from the response onto the passed-in object, so observers get that same instance
        // back. No onFailure override exists here, so failures are left to GyHttpCallback.
        GyRepository.addPlace(place.getBind_id(), new GyHttpCallback<PlaceEntity>(this) {
            @Override
            protected void onSuccess(PlaceEntity data) {
                place.setServerId(data.getServerId());
                place.setCollection_count(data.getCollection_count());
                place.setUsed_count(data.getUsed_count());
                mAddPlaceLiveData.setValue(place);
            }
        });
    }

    /**
     * Disables the tapped view for the duration of the request, and both callbacks re-enable it;
     * on success the returned follow record replaces the user's follow.
     */
    public void relationAction(View action, UserEntity dataUser) {
        if (dataUser == null) {
            return;
        }
        action.setEnabled(false);

        // Both values stay null when the user has no follow record, and they are passed to
        // removeFollow unchanged in that case.
        String from = null;
        String to = null;
        if (dataUser.getFollow() != null) {
            from = dataUser.getFollow().getFrom_id();
            to = dataUser.getFollow().getTo_id();
        }

        // The current user's server id, compared below with the stored from id.
        String user = GyUserData.getUserInfo().getServerId();
        GyHttpCallback<FollowEntity> callback = new GyHttpCallback<FollowEntity>(this){
            @Override
            protected void onSuccess(FollowEntity data) {
                dataUser.setFollow(data);
                action.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                action.setEnabled(true);
            }
        };
        //request
        switch (dataUser.getUserRelation()) {
            // A mutual follow's stored record may point either way, so the pair is reoriented to
            // start at the current user. For a record from B to A viewed by A: to becomes B and
            // from becomes A, and A's follow of B is removed.
            case FOLLOW_EACH:
                if (!TextUtils.equals(from, user)) {
                    to = from;
                    from = user;
                }
                GyRepository.removeFollow(from, to, callback);
                break;
            // For these relations the stored from and to are used unchanged.
            case FOLLOWING:
            case REQUESTED:
                GyRepository.removeFollow(from, to, callback);
                break;
            // For these relations a new follow is added by the target user's server id.
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                GyRepository.addFollow(dataUser.getServerId(), callback);
                break;
            default:
        }
    }
}

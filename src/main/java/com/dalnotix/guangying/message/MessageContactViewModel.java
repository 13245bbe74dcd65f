package com.dalnotix.guangying.message;

import android.app.Application;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.ContactEntity;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录: uploads the phone's contacts, then lists the users found among them. One load, no
 * paging.
 */
public class MessageContactViewModel extends DefaultRecycleViewModel<RecommendedUserEntity> {

    public MessageContactViewModel(@NonNull Application application) {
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
        // Contacts are read off the main thread; the count of uploaded contacts bounds the result.
        Observable.fromCallable(this::readContacts)
                .subscribeOn(Schedulers.io())
                .flatMap(contacts -> {
                    Observable<?> imported = GyRepository.importContacts(contacts, null);
                    return imported.map(result -> contacts.size());
                })
                .flatMap(count -> GyRepository.getFriendsInContact(count, null))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(users -> {
                    mUpdateNextPage.setValue(-1);
                    mDataListLiveData.setValue(users);
                }, throwable -> {
                    GyHttpExceptionHandler.handleException(throwable);
                    mErrorDialogAndClearData.postValue("");
                });
    }

    /**
     * Name and number of every phone entry in the contacts provider (digits and + only).
     */
    private List<ContactEntity> readContacts() {
        List<ContactEntity> contacts = new ArrayList<>();
        Cursor cursor = getApplication().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9+]", "");
                if (!TextUtils.isEmpty(number)) {
                    ContactEntity contact = new ContactEntity();
                    contact.setName(cursor.getString(0));
                    contact.setTelephone(number);
                    contacts.add(contact);
                }
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }

    /**
     * Follows or unfollows the row's user by the current relation. The button stays disabled
     * until the request ends.
     */
    public void relationAction(UserEntity userEntity, View view) {
        if (userEntity == null) {
            return;
        }
        view.setEnabled(false);
        String fromId = null;
        String toId = null;
        if (userEntity.getFollow() != null) {
            fromId = userEntity.getFollow().getFrom_id();
            toId = userEntity.getFollow().getTo_id();
        }
        String myId = GyUserData.getUserInfo().getServerId();
        GyHttpCallback<FollowEntity> callback = new GyHttpCallback<FollowEntity>(this) {
            @Override
            protected void onSuccess(FollowEntity followEntity) {
                userEntity.setFollow(followEntity);
                view.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                view.setEnabled(true);
            }
        };
        switch (userEntity.getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                GyRepository.addFollow(userEntity.getServerId(), callback);
                break;
            case FOLLOW_EACH:
                // The record may start at either user; the current user's follow is removed.
                if (TextUtils.equals(fromId, myId)) {
                    GyRepository.removeFollow(fromId, toId, callback);
                } else {
                    GyRepository.removeFollow(myId, fromId, callback);
                }
                break;
            case FOLLOWING:
            case REQUESTED:
                GyRepository.removeFollow(fromId, toId, callback);
                break;
            default:
                view.setEnabled(true);
                break;
        }
    }
}

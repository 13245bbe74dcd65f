package com.dalnotix.guangying.message;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.db.MessageDao;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.data.network.GyResponseException;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Items are mixed: CommonBean header rows, a placeholder MessageEntity with event "contact", then
 * stored MessageEntity rows.
 */
public class MessageViewModel extends DefaultRecycleViewModel<Object> {

    public MutableLiveData<Map<Boolean, MomentEntity>> mJoinMomentLiveData = new MutableLiveData<>();
    /**
     * Page size for both the offset and the end-of-paging check.
     */
    public int mPageSize = 20;

    public MessageViewModel(@NonNull Application application) {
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
        // Created per call as the accumulator that headers and messages are appended to.
        Observable<List<Object>> pageItems = Observable.just(new ArrayList<>());

        // Header rows: follow request and shared moment counters, followed by the contact entry
        Observable<List<Object>> headerRows = MessageDao.getRequestedUnreadObservable().map(integer -> CommonBean.builder().setKey(String.format("关注请求 (%d)", integer)).setRedDot(integer != 0).build())
                .zipWith(MessageDao.getMomentUnreadObservable().map(integer -> CommonBean.builder().setKey(String.format("共同时刻 (%d)", integer)).setRedDot(integer != 0).build()), (commonBean, commonBean2) -> {
                    // Order is fixed: request counter, moment counter, then the contact entry.
                    List<Object> obj = new LinkedList<>();
                    obj.add(commonBean);
                    obj.add(commonBean2);
                    MessageEntity messageEntity = new MessageEntity();
                    // Never saved; it exists only as the contact row marker.
                    messageEntity.setEvent("contact");
                    obj.add(messageEntity);
                    return obj;
                });

        // Excludes six event types. FOLLOW_REQUEST rows are listed by MessageRequestActivity
        // instead.
        Observable<List<MessageEntity>> storedMessages = Observable.defer(() -> Observable.just(LitePal.order("notify_time desc")
                .where("event <> ? and event <> ? and event <> ? and event <> ? and event <> ? and event <> ?", "ALBUM_UPDATE", "FOLLOW_REQUEST", "ALBUM_COMMENT", "ALBUM_LIKE", "ALBUM_RCOMMENT", "ALBUM_JOIN")
                .limit(mPageSize).offset((page - 1) * mPageSize).find(MessageEntity.class, true)));

        ((page == 1) ? pageItems.zipWith(headerRows, (messageEntities, commonBeans) -> {
            // Only page 1 prepends the header rows, and only once both unread counts have emitted.
            // Later pages start from the empty list, so headers appear once.
            messageEntities.addAll(commonBeans);
            return messageEntities;
        }) : pageItems).zipWith(storedMessages, (messageEntities, messageEntities2) -> {
            // Only stored messages count toward the page size. With 20 per page, 7 messages on
            // page 1 stop paging even though 10 items are shown.
            if (messageEntities2 == null || messageEntities2.size() < mPageSize) {
                mUpdateNextPage.postValue(-1);
            }
            messageEntities.addAll(messageEntities2);
            if (messageEntities2 != null) {
                // Marked read inside the zip function, so the saves run on the io thread before
                // the list is emitted.
                for (int index = 0; index < messageEntities2.size(); index++) {
                    MessageEntity messageEntity = messageEntities2.get(index);
                    messageEntity.setIs_read(true);
                    messageEntity.save();
                }
            }
            return messageEntities;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(this)).subscribe(messageEntities -> {
            mDataListLiveData.postValue(messageEntities);
        }, throwable -> {
            GyHttpExceptionHandler.handleException(throwable);
            mErrorDialogAndClearData.postValue("");
        });
    }


    public void requestQueryContact() {
        // Rationale always asks again. Denial shows a dialog that opens the app settings.
        PermissionUtils.permission("CONTACTS").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ActivityUtils.startActivity(MessageContactActivity.class);
            }

            @Override
            public void onDenied() {
                // Dims the dialog by the QMUI bottom sheet dim amount from the theme.
                new AlertDialog.Builder(ActivityUtils.getTopActivity()).setTitle(R.string.string_plz_allow_contact_permission).setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings()).show().getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
            }
        }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
    }

    public void joinMoment(String id) {
        GyRepository.joinMoment(id, new GyHttpCallback<MomentEntity>(this) {
            @Override
            protected void onSuccess(MomentEntity data) {
                // The key true carries the joined moment. The key false with a null moment is
                // posted only for GyResponseException, and other failures post nothing.
                mJoinMomentLiveData.setValue(MapUtils.newLinkedHashMap(Pair.create(true, data)));
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (t instanceof GyResponseException) {
                    mJoinMomentLiveData.setValue(MapUtils.newLinkedHashMap(Pair.create(false, null)));
                }
            }
        });
    }

    /**
     * A null user returns before the view is disabled. Otherwise the view stays disabled until a
     * callback re-enables it.
     */
    public void relationAction(View view, MessageEntity messageEntity, UserEntity userEntity) {
        if (userEntity == null) return;
        view.setEnabled(false);
        String from_id = null;
        String to_id = null;
        if (userEntity.getFollow() != null) {
            from_id = userEntity.getFollow().getFrom_id();
            to_id = userEntity.getFollow().getTo_id();
        }
        String myId = GyUserData.getUserInfo().getServerId();
        GyHttpCallback<FollowEntity> rc = new GyHttpCallback<FollowEntity>(this) {
            @Override
            protected void onSuccess(FollowEntity data) {
                userEntity.setFollow(data);
                userEntity.setFollow_db(GsonUtils.toJson(data));
                // Stores the follow both as an object and as JSON, and writes it to every row with
                // this serverid.
                userEntity.updateAll("serverid = ?", userEntity.getServerId());
                messageEntity.save();
                view.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                view.setEnabled(true);
            }
        };

        // STRANGER, FOLLOWER and ALLOW send a follow request. The other relations send none.
        switch (userEntity.getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                GyRepository.addFollow(userEntity.getServerId(), rc);
                break;
            case FOLLOW_EACH:
                if (TextUtils.equals(from_id, myId)) {

                } else {

                }
                break;
            default:
                break;
        }

    }
}

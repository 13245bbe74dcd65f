package com.dalnotix.guangying.data.db;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalnotix.guangying.base.BaseRequestBean;
import com.dalnotix.guangying.data.network.GyHttpRequest;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.BaseMessageEntity;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 本地消息: notifications pulled from account/notify/list into the LitePal MessageEntity table of
 * the signed-in user's database, and their unread counts. Work runs off the main thread and
 * results are posted to the LiveData below.
 */
public class MessageDao {

    private static final String TAG = "MessageDao";
    /**
     * Notifications asked for per account/notify/list request.
     */
    private static final int SYNC_PAGE_SIZE = 50;
    /**
     * Per user, the notify_time of the newest notification already synced.
     */
    private static final String SP_NAME = "gy_message_sp";
    private static final String SP_KEY_LAST_TIME = "notify_time_";

    private static final String UNREAD = "(is_read is null or is_read = ?)";
    private static final String MOMENT_EVENTS = "event in (?, ?, ?, ?, ?)";

    /**
     * Unread count of all notifications (badge of the Message tab).
     */
    public static final MutableLiveData<Integer> mAllUnRead = new MutableLiveData<>();
    /**
     * Unread counts of moment and follow-request notifications. Observers get only values set
     * after they start observing, since MessageFragment writes them into rows its list has only
     * once loaded.
     */
    public static final MutableLiveData<Integer> mMomentUnRead = new GyEventLiveData<>();
    public static final MutableLiveData<Integer> mRequestUnRead = new GyEventLiveData<>();
    /**
     * true when new notifications were stored; keys "message", "message_moment", "message_request".
     */
    public static final Map<String, MutableLiveData<Boolean>> sUiRefreshLiveData = new HashMap<>();

    static {
        sUiRefreshLiveData.put("message", new GyEventLiveData<>());
        sUiRefreshLiveData.put("message_moment", new GyEventLiveData<>());
        sUiRefreshLiveData.put("message_request", new GyEventLiveData<>());
    }

    /**
     * Syncs with the server, then posts the total unread count.
     */
    public static void queryAllUnread() {
        runInBackground(() -> {
            notifyStored(syncNotifications());
            mAllUnRead.postValue(countUnread());
        });
    }

    public static void queryMomentUnread() {
        runInBackground(() -> {
            notifyStored(syncNotifications());
            mMomentUnRead.postValue(countMomentUnread());
            mAllUnRead.postValue(countUnread());
        });
    }

    public static void queryRequestUnread() {
        runInBackground(() -> {
            notifyStored(syncNotifications());
            mRequestUnRead.postValue(countRequestUnread());
            mAllUnRead.postValue(countUnread());
        });
    }

    /**
     * Marks every notification read except follow requests and moment notifications, which have
     * their own screens.
     */
    public static void setAllMessageExcludeRequestMomentRead() {
        runInBackground(() -> {
            ContentValues values = new ContentValues();
            values.put("is_read", true);
            LitePal.updateAll(MessageEntity.class, values, "event is null or not (event = ? or " + MOMENT_EVENTS + ")",
                    BaseMessageEntity.EVENT_FOLLOW_REQUEST, BaseMessageEntity.EVENT_MOMENT_UPDATE,
                    BaseMessageEntity.EVENT_MOMENT_COMMENT, BaseMessageEntity.EVENT_MOMENT_LIKE,
                    BaseMessageEntity.EVENT_MOMENT_RCOMMENT, BaseMessageEntity.EVENT_MOMENT_JOIN);
            mAllUnRead.postValue(countUnread());
        });
    }

    /**
     * Syncs with the server when subscribed, then emits the unread follow-request count. Runs on
     * the subscribing thread.
     */
    public static Observable<Integer> getRequestedUnreadObservable() {
        return Observable.fromCallable(() -> {
            if (syncNotifications() > 0) {
                mAllUnRead.postValue(countUnread());
            }
            return countRequestUnread();
        });
    }

    public static Observable<Integer> getMomentUnreadObservable() {
        return Observable.fromCallable(MessageDao::countMomentUnread);
    }

    private static int countUnread() {
        return LitePal.where(UNREAD, "0").count(MessageEntity.class);
    }

    private static int countMomentUnread() {
        return LitePal.where(UNREAD + " and " + MOMENT_EVENTS, "0",
                BaseMessageEntity.EVENT_MOMENT_UPDATE, BaseMessageEntity.EVENT_MOMENT_COMMENT,
                BaseMessageEntity.EVENT_MOMENT_LIKE, BaseMessageEntity.EVENT_MOMENT_RCOMMENT,
                BaseMessageEntity.EVENT_MOMENT_JOIN).count(MessageEntity.class);
    }

    private static int countRequestUnread() {
        return LitePal.where(UNREAD + " and event = ?", "0", BaseMessageEntity.EVENT_FOLLOW_REQUEST)
                .count(MessageEntity.class);
    }

    /**
     * Stores the notifications that came since the last sync and returns how many were new. The
     * server lists them newest first, page by page; paging stops at the first one older than the
     * last sync. Without a signed-in user nothing is asked; a failed request keeps the local rows.
     */
    @SuppressWarnings("unchecked")
    private static synchronized int syncNotifications() {
        String userId = GyUserData.getUserInfo().getServerId();
        if (TextUtils.isEmpty(GyUserData.getToken()) || TextUtils.isEmpty(userId)) {
            return 0;
        }
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        String lastTime = sp.getString(SP_KEY_LAST_TIME + userId, "");
        String newest = lastTime;
        int stored = 0;
        try {
            for (int page = 1; ; page++) {
                BaseRequestBean condition = new BaseRequestBean();
                condition.setPage(page);
                condition.setSize(SYNC_PAGE_SIZE);
                List<MessageEntity> list = (List<MessageEntity>) GyHttpRequest.get2RxHttp("account/notify/list",
                        MapUtils.newLinkedHashMap(GyRepository.getTokenPair(),
                                Pair.create("condition", GsonUtils.toJson(condition))))
                        .asGyResponseList(MessageEntity.class)
                        .blockingFirst();
                boolean reachedOld = false;
                for (MessageEntity message : list) {
                    String time = message.getNotify_time() == null ? "" : message.getNotify_time();
                    if (time.compareTo(lastTime) < 0) {
                        reachedOld = true;
                        continue;
                    }
                    if (time.compareTo(newest) > 0) {
                        newest = time;
                    }
                    if (store(message)) {
                        stored++;
                    }
                }
                if (reachedOld || list.size() < SYNC_PAGE_SIZE) {
                    break;
                }
            }
            sp.put(SP_KEY_LAST_TIME + userId, newest);
        } catch (RuntimeException e) {
            Log.w(TAG, "notification sync failed", e);
        }
        return stored;
    }

    /**
     * Saves a notification unless its server id is stored already. Its sender goes into the user
     * table first (updated by server id), so the row links to it.
     */
    private static boolean store(MessageEntity message) {
        if (TextUtils.isEmpty(message.getServerId())
                || LitePal.where("serverid = ?", message.getServerId()).count(MessageEntity.class) > 0) {
            return false;
        }
        UserEntity sender = message.getSender();
        if (sender != null && !TextUtils.isEmpty(sender.getServerId())) {
            // The follow state is kept as JSON; UserEntity reads it back from follow_db.
            if (sender.getFollow() != null) {
                sender.setFollow_db(GsonUtils.toJson(sender.getFollow()));
            }
            sender.saveOrUpdate("serverid = ?", sender.getServerId());
        }
        return message.save();
    }

    private static void notifyStored(int stored) {
        if (stored > 0) {
            for (MutableLiveData<Boolean> liveData : sUiRefreshLiveData.values()) {
                liveData.postValue(true);
            }
        }
    }

    private static void runInBackground(Runnable task) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.w(TAG, "message query failed", e);
            }
        });
    }

    /**
     * LiveData whose observers only receive values set after they started observing.
     */
    private static class GyEventLiveData<T> extends MutableLiveData<T> {
        private int mVersion;

        @Override
        public void setValue(T value) {
            mVersion++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int startVersion = mVersion;
            super.observe(owner, new Observer<T>() {
                private int mSeenVersion = startVersion;

                @Override
                public void onChanged(T value) {
                    if (mSeenVersion < mVersion) {
                        mSeenVersion = mVersion;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}

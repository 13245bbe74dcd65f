/*
 * Loads moment pages and joins moments by code for ShareMomentFragment, and also acts as its own
 * data-binding Observable. The constructor links the member and end-time fields to mRequestBean,
 * so every request carries the current filters, while requestRetrofitData sets the page number
 * before each call. Refresh and load-more share that one request path. The join result goes out as
 * a one-entry map on mJoinMomentLiveData. Bindable getters turn the same fields into a year label
 * and the filter header's visibility.
 */
package com.dalnotix.guangying.share;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.data.network.GyResponseException;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShareMomentViewModel extends DefaultRecycleViewModel<MomentEntity> implements Observable {
    /**
     * Created lazily by the first add; remove and both notify methods do nothing until then.
     */
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * One bean is reused for every request and keeps its filter fields between pages.
     */
    public MomentListRequestBean mRequestBean = new MomentListRequestBean();

    public ObservableField<String> mOverlayDate = new ObservableField<>();
    public ObservableField<UserEntity> mMember = new ObservableField<>();
    public ObservableField<String> mEndTime = new ObservableField<>();

    public MutableLiveData<Map<Boolean, MomentEntity>> mJoinMomentLiveData = new MutableLiveData<>();

    public ShareMomentViewModel(@NonNull Application application) {
        super(application);
        // The user id is read once, so GyUserData must already hold user info when the ViewModel
        // is created.
        mRequestBean.setUser_id(GyUserData.getUserInfo().getServerId());
        mMember.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clearing the member sets together_uid to null, which removes that filter from
                // later requests.
                mRequestBean.setTogether_uid(mMember.get() == null ? null : mMember.get().getServerId());
            }
        });
        mEndTime.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mRequestBean.setEnd_time(mEndTime.get());
            }
        });
    }

    @Override
    public void onSwipeRefresh(int pageNo) {
        requestRetrofitData(pageNo);
    }

    @Override
    public void onLoadMore(int pageNo) {
        requestRetrofitData(pageNo);
    }

    @Override
    public void requestRetrofitData(int pageNo) {
        super.requestRetrofitData(pageNo);
        mRequestBean.setPage(pageNo);
        GyRepository.getMomentList(mRequestBean, new GyHttpCallback<List<MomentEntity>>(this, this) {
            @Override
            protected void onSuccess(List<MomentEntity> data) {
                // A null or empty page posts -1 to mUpdateNextPage to mark the end of the list,
                // and the data is posted either way.
                if (data == null || data.isEmpty()) mUpdateNextPage.setValue(-1);
                mDataListLiveData.setValue(data);
            }
        });
    }

    public void joinMoment(String code) {
        GyRepository.joinMoment(code, new GyHttpCallback<MomentEntity>(this) {
            @Override
            protected void onSuccess(MomentEntity entity) {
                mJoinMomentLiveData.setValue(MapUtils.newLinkedHashMap(Pair.create(true, entity)));
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure posts the false entry only for a GyResponseException; other errors go
                // only to the base onFailure.
                if (e instanceof GyResponseException)
                    mJoinMomentLiveData.setValue(MapUtils.newLinkedHashMap(Pair.create(false, null)));
            }
        });
    }

    @Bindable("mOverlayDate")
    public String getYearDate() {
        // The getter returns the year of a yyyy-MM value followed by the character for year; empty
        // input or a parse failure gives null.
        String yearMonth = mOverlayDate.get();
        if (TextUtils.isEmpty(yearMonth)) return null;
        try {
            Date date = TimeUtils.string2Date(yearMonth, "yyyy-MM");
            String year = TimeUtils.date2String(date, "yyyy");
            return year + "年";
        } catch (Exception e) {
            return null;
        }
    }

    @Bindable({"mEndTime", "mMember"})
    public int getFilterViewVisibility() {
        // The header is GONE only when both the end time and the member are unset; either filter
        // alone makes it VISIBLE.
        return TextUtils.isEmpty(mEndTime.get()) && mMember.get() == null ? View.GONE : View.VISIBLE;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Only the lazy creation is locked; add, remove and notify run outside the lock.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // A field id of 0 tells data binding that every property has changed.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the
     * property that changes should be marked with {@link Bindable} to generate a
     * field in <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}

/*
 * Holds the signed-in user's profile for the school screen and sends the edited school to the
 * server. requestRetrofitData puts the locally stored user into mUserEntityMutableLiveData.
 * onTextChanged writes typed admission-time text into a user's school. setSchool posts the school
 * of the user held in the live data and sets mSchoolSetLiveData to true on success.
 * getAdmissionTime turns a stored timestamp into a date-only string for display.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.SchoolEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MineSchoolViewModel extends DefaultRecycleViewModel {

    public MutableLiveData<UserEntity> mUserEntityMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mSchoolSetLiveData = new MutableLiveData<>();

    public MineSchoolViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void requestRetrofitData(int type) {
        // Reads the stored user instead of making a request; the type argument is not used.
        UserEntity entity = GyUserData.getUserInfo();
        mUserEntityMutableLiveData.setValue(entity);
    }

    @Override
    public void onSwipeRefresh(int tag) {

    }

    @Override
    public void onLoadMore(int tag) {

    }


    public void setSchool() {
        // Nothing is sent until requestRetrofitData has supplied a user.
        if (mUserEntityMutableLiveData.getValue() == null) {
            return;
        }
        GyRepository.setSchool(mUserEntityMutableLiveData.getValue().getSchool(), new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object o) {
                // Only success is signalled; a failed request leaves mSchoolSetLiveData unchanged.
                mSchoolSetLiveData.setValue(true);
            }
        });
    }

    public void onTextChanged(CharSequence charSequence, UserEntity userEntity) {
        // The school is created the first time it is needed, so the first typed character has
        // somewhere to go.
        if(userEntity.getSchool() == null){
            userEntity.setSchool(new SchoolEntity());
        }
        userEntity.getSchool().setIn_time(charSequence.toString());
    }


    /**
     * Returns null for a null or empty input. The input is read as "yyyy-MM-dd HH:mm:ss" in GMT+8,
     * and the date-only output uses GMT+8 as well.
     */
    public CharSequence getAdmissionTime(String inTime) {
        if (TextUtils.isEmpty(inTime)) {
            return null;
        }
        // Both formats use the same zone so the day cannot shift with the device zone: "2019-09-01
        // 00:30:00" gives "2019-09-01", not the previous day.
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long millis = TimeUtils.string2Millis(inTime,simpleDateFormat);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat1.format(millis);
    }
}

/*
 * Holds the account screen's actions: opening the password page, and a two-row bottom sheet that
 * confirms account deletion. Choosing the confirm row posts true to mLoadingLiveData and sends the
 * delete request through GyRepository with a DeleteAccountCallback, which posts false when the
 * request ends.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.view.GyMediumBoldSpan;

import java.util.ArrayList;

public class MineAccountViewModel extends AbstractViewModel {

    /**
     * Package-private so MineAccountActivity and DeleteAccountCallback can observe and post it; it
     * holds no value until the first post.
     */
    MutableLiveData<Boolean> mLoadingLiveData = new MutableLiveData<>();

    public MineAccountViewModel(Application application) {
        super(application);
    }

    public void startPasswordPage() {
        ActivityUtils.startActivity(MinePasswordActivity.class);
    }

    public void deleteAccount() {
        // The sheet is built on the top activity rather than the Application, because a dialog
        // needs an activity window.
        new GyBottomSheetBuilder(ActivityUtils.getTopActivity())
                .setSheetBeans(new ArrayList<GyBottomSheetBean>() {{
                    // Row 0 is the bold black prompt, 70dp tall; row 1 is the red confirm action,
                    // 50dp tall. The click listener relies on this order.
                    this.add(
                            GyBottomSheetBean.builder()
                                    .setTitle(SpanUtils.with(null)
                                            .append(getApplication().getString(R.string.string_whether_confirm_delete_account))
                                            .setSpans(new GyMediumBoldSpan())
                                            .create())
                                    .setColor(ColorUtils.getColor(R.color.color_000000))
                                    .setTextSize(12f)
                                    .setHeight(SizeUtils.dp2px(70f))
                                    .build()
                    );
                    this.add(
                            GyBottomSheetBean.builder()
                                    .setTitle(getApplication().getString(R.string.string_confirm_delete_account))
                                    .setColor(ColorUtils.getColor(R.color.color_e94848))
                                    .setTextSize(14f)
                                    .setHeight(SizeUtils.dp2px(50f))
                                    .build()
                    );
                }})
                .setClickListener((dialog, itemView, position, tag)->{
                    // Only position 1, the confirm row, starts deletion; a tap on the prompt at
                    // position 0 does nothing.
                    if (position == 1){
                        mLoadingLiveData.postValue(true);
                        // This view model is passed twice: once as the owner of mLoadingLiveData
                        // and once as the Scope the request runs in.
                        GyRepository.deleteAccount(new DeleteAccountCallback(this, this));
                    }
                })
                .build()
                .show();
    }
}

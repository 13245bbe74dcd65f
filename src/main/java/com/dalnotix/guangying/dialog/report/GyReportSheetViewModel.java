/*
 * Carries the report target's type and bind id, which the report sheet sets, and sends one report
 * per call through the repository, showing a toast on success. The paging hooks inherited from the
 * list base class do nothing here.
 */
package com.dalnotix.guangying.dialog.report;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.ReportEntity;
import com.dalnotix.guangying.utils.GyToastUtils;

public class GyReportSheetViewModel extends DefaultRecycleViewModel {


    public int type;

    public String bindId;

    public GyReportSheetViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void requestRetrofitData(int page) {

    }

    @Override
    public void onSwipeRefresh(int page) { /* Not need Refresh */ }

    @Override
    public void onLoadMore(int page) { /* Not need LoadMore */}


    /**
     * Stamps the entry with this model's current bind id and type before sending. The entry is the
     * sheet's own list item, so these values stay on it afterwards.
     */
    public void addReport(ReportEntity reportEntity) {
        reportEntity.setBind_id(bindId);
        reportEntity.setType(type);

        // Only the success path is overridden here. Any other outcome is handled by GyHttpCallback
        // itself.
        GyRepository.addReport(reportEntity, new GyHttpCallback<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                GyToastUtils.showShort("举报成功");
            }
        });

    }
}

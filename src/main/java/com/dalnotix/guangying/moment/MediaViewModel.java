/*
 * Supplies the media list for one moment album and handles saving or deleting a single item. A
 * list found in the static sCacheResourceList is served once and then cleared, and its first
 * element gives the album id. Later pages are requested from GyRepository with the static
 * sRequestBean. Results leave through mDataListLiveData, download progress through
 * mProgressLiveData and deleted server ids through mDeletedLiveData. onCleared nulls both statics,
 * so state does not carry over to the next instance.
 */
package com.dalnotix.guangying.moment;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.qmuiteam.qmui.util.QMUIResHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MediaViewModel extends DefaultRecycleViewModel<ResourcesEntity> {
    
    /**
     * Static handoff list, read once by requestRetrofitData and then set to null; it needs at
     * least one element, because the first element's bind id becomes mAlbumId.
     */
    public static List<ResourcesEntity> sCacheResourceList;
    
    /**
     * Paging request shared through a static field; requestRetrofitData writes the page number
     * into it, so it must be set before any network load.
     */
    public static ResourceListRequestBean sRequestBean;
    
    public String mAlbumId;
    
    /**
     * Download progress values from RxHttp; 100 is also posted when a download fails.
     */
    public MutableLiveData<Integer> mProgressLiveData = new MutableLiveData<>();
    
    /**
     * Carries the server id of each resource the server has confirmed as deleted.
     */
    public MutableLiveData<String> mDeletedLiveData = new MutableLiveData<>();
    
    public MediaViewModel(Application application) {
        super(application);
    }
    
    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }
    
    @Override
    public void onSwipeRefresh(int page) {
    }
    
    @Override
    public void requestRetrofitData(int page) {
        
        super.requestRetrofitData(page);
        
        // When a cached list exists the network is skipped; a copy is posted so that changes to
        // the posted list leave the static untouched, and the static is cleared so only this one
        // call uses it.
        if (sCacheResourceList != null) {
            
            mAlbumId = sCacheResourceList.get(0).getBind_id();
            
            mDataListLiveData.setValue(new ArrayList<>(sCacheResourceList));
            
            sCacheResourceList = null;
            
            return;
        }
        
        // Every later load, first page included once the cache is gone, goes to the server with
        // this page number and the album id taken from the cache.
        sRequestBean.setPage(page);
        
        GyRepository.getMomentResources(mAlbumId, sRequestBean, new GyHttpCallback<List<ResourcesEntity>>(this, this) {
            
            @Override
            protected void onSuccess(List<ResourcesEntity> resourcesEntities) {
                
                // A null or empty page sets mUpdateNextPage to -1, and the same result is still
                // posted to mDataListLiveData so observers see it either way.
                if (resourcesEntities == null || resourcesEntities.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(resourcesEntities);
                
            }
        });
    }
    
    
    @Override
    protected void onCleared() {
        super.onCleared();
        sCacheResourceList = null;
        sRequestBean = null;
    }
    
    public void download(View view, ResourcesEntity resourcesEntity) {
        
        // The view stays disabled until the permission is denied, the download fails or it
        // completes, so a second tap cannot start a parallel download.
        view.setEnabled(false);
        
        // When a rationale is requested, the permission request is simply repeated with
        // again(true).
        PermissionUtils.permission("STORAGE")
                .rationale((activity, request) ->
                        request.again(true)
                )
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        
                        // Saved as <millis>.jpg when file_type is 1, otherwise as <millis>.mp4, in
                        // the external Downloads folder. The error and completion callbacks both
                        // re-enable the view.
                        RxHttp.get(resourcesEntity.getUrl())
                                .addHeader("Connection", "close")
                                .asDownload(PathUtils.getExternalDownloadsPath() + File.separator + System.currentTimeMillis() + (resourcesEntity.getFile_type() == 1 ? ".jpg" : ".mp4"), progress -> {
                                    // postValue can be called from any thread, unlike setValue.
                                    mProgressLiveData.postValue(progress.getProgress());
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    GyToastUtils.showShort("下载成功");
                                    // Passing the saved path to the media scanner connection has
                                    // the new file indexed so it shows up in media listings.
                                    new PictureMediaScannerConnection(getApplication(), s);
                                }, throwable -> {
                                    GyHttpExceptionHandler.handleException(throwable);
                                    // On failure the progress is forced to 100 and the view is
                                    // re-enabled, so the user can try again.
                                    mProgressLiveData.postValue(100);
                                    view.setEnabled(true);
                                }, () -> {
                                    view.setEnabled(true);
                                });
                        
                    }
                    
                    @Override
                    public void onDenied() {
                        view.setEnabled(true);
                        AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle(R.string.string_plz_allow_storage_permission)
                                .setPositiveButton("去设置", (dialog1, which) -> PermissionUtils.launchAppDetailsSettings())
                                .show();
                        // The dialog's background dim uses the same amount as the QMUI bottom
                        // sheet attribute from the app theme.
                        dialog.getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                    }
                })
                .request();
        
    }
    
    public void delete(ResourcesEntity entity) {
        
        GyRepository.deleteMomentResource(entity.getServerId(), new GyHttpCallback() {
            @Override
            protected void onSuccess(Object o) {

                // The id is posted only after the server reports success, so observers can drop
                // the matching item.
                mDeletedLiveData.setValue(entity.getServerId());
            }
        });
    }
}

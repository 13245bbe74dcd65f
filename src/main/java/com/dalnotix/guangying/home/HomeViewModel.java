/*
 * Backs the home post feed and the per-post actions on it. Refresh and load-more both go through
 * requestRetrofitData, which reuses one request bean whose follow type is set once and whose page
 * is overwritten on each call; results are published on the list LiveData from the base class.
 * Like and collect send the request and, on failure, put back the flags read when the call began.
 * Deleting is limited to the post's author and announces the removed post both locally and on a
 * global event bus. Downloading asks for storage permission, saves the selected resource and
 * reports progress as a fraction from 0 to 1.
 */
package com.dalnotix.guangying.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.qmuiteam.qmui.util.QMUIResHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class HomeViewModel extends DefaultRecycleViewModel<PostEntity> {

    /// 删除成功后发出被删除帖子的位置和数据
    public MutableLiveData<Pair<Integer, PostEntity>> mDeleteLiveData = new MutableLiveData<>();
    /**
     * Download progress as a fraction; it is set to 1.0 when a download completes or fails, so
     * observers can treat 1.0 as finished.
     */
    public MutableLiveData<Float> mProgressLiveData = new MutableLiveData<>();


    public HomeViewModel(Application application) {
        super(application);
        // mRequestBean is declared below, but field initializers run before the constructor body,
        // so it is already built here.
        mRequestBean.setFollow_type("1,2");
    }

    private final PostListRequestBean mRequestBean = new PostListRequestBean();

    @Override
    public void onSwipeRefresh(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int currentPage) {
        super.requestRetrofitData(currentPage);
        // The same bean is sent every time, so only the page number changes between requests; the
        // follow type from the constructor stays.
        mRequestBean.setPage(currentPage);
        GyRepository.getPostList(mRequestBean, new GyHttpCallback<List<PostEntity>>(this, this) {
            @Override
            protected void onSuccess(List<PostEntity> posts) {
                // A null or empty page sets mUpdateNextPage to -1 to stop further paging, and the
                // list is still published so observers receive the result either way.
                if (posts == null || posts.isEmpty()) {
                    mUpdateNextPage.setValue(-1); /// 当前页没有数据
                }
                mDataListLiveData.setValue(posts);
            }
        });
    }

    public void doLike(PostEntity entity, int type) {
        // Captured before the request so a failed call can restore them; on success the entity is
        // left as it is.
        final boolean oldIsLike = entity.isIs_like();
        final String oldLikeCount = entity.getLike_count();
        GyRepository.doLike(entity.getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                entity.setIs_like(oldIsLike);
                entity.setLike_count(oldLikeCount);
            }
        });
    }

    public void doCollect(PostEntity entity, int type) {
        // Same restore-on-failure pattern as doLike, for the collection flag only.
        final boolean oldIsCollection = entity.isIs_collection();
        GyRepository.doCollect(entity.getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                entity.setIs_collection(oldIsCollection);
            }
        });
    }

    public void deletePost(final int position, final PostEntity postEntity) {
        final String currentUid = GyUserData.getUserInfo().getServerId();
        /// 不是发布者本人，没有删除的权限
        if (!TextUtils.equals(currentUid, postEntity.getUser_id())) {
            return;
        }
        GyRepository.deletePost(postEntity.getServerId(), new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object o) {
                Pair<Integer, PostEntity> pair = Pair.create(position, postEntity);
                // postValue hands the pair to the main thread, so it works whichever thread runs
                // the callback.
                mDeleteLiveData.postValue(pair);
                /// 发送全局的帖子删除事件
                LiveEventBus.get("post_delete_event").post(pair);
            }
        });
    }

    public void download(PostEntity postEntity) {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Only the resource at the post's current item index is saved; for example,
                // currentItem 2 saves the third entry of getResources().
                final ResourcesEntity entity = postEntity.getResources().get(postEntity.getCurrentItem());
                // The name comes from the current time in milliseconds plus an extension chosen by
                // file type: type 1 gives something like 12345.jpg, and any other type gives
                // 12345.mp4.
                String downloadPath = PathUtils.getExternalDownloadsPath() + File.separator + System.currentTimeMillis() + (entity.getFile_type() == 1 ? ".jpg" : ".mp4");
                RxHttp.get(entity.getUrl()).addHeader("Connection", "close")
                        .asDownload(downloadPath, AndroidSchedulers.mainThread(), progress -> {
                            // The library reports whole percent, so 45 becomes 0.45 here.
                            final float progressFloat = progress.getProgress() / 100.0f;
                            mProgressLiveData.postValue(progressFloat);
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // s is the saved file path; scanning it lets the media store pick up
                            // the new file.
                            new PictureMediaScannerConnection(HomeViewModel.this.getApplication(), s);
                        }, throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            // Progress is forced to 1.0 on error as well, so a progress view
                            // waiting for completion is not left open.
                            mProgressLiveData.postValue(1.0f);
                        }, () -> {
                            GyToastUtils.showShort("保存成功");
                            mProgressLiveData.postValue(1.0f);
                        });
            }

            @Override
            public void onDenied() {
                AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                        .setTitle(R.string.string_plz_allow_storage_permission)
                        .setPositiveButton("去设置", (dialog1, which) -> PermissionUtils.launchAppDetailsSettings())
                        .show();
                // The dialog's background dim is taken from the theme attribute used for QMUI
                // bottom sheets, so it matches those sheets.
                dialog.getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
            }
        }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}

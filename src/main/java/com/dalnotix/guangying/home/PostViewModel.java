/*
 * Backs the post screen's list. It first takes the launch data PostManager stored when the screen
 * was opened, then pages further posts from the endpoint that data names. requestRetrofitData
 * reads and clears the manager state through getParamFromManager, so only the first load after a
 * launch can show cached posts; later refreshes and page loads go to the repository. It also sends
 * like, collect and delete requests, restoring local state when like or collect fails, and
 * downloads the current resource with progress on mProgressLiveData.
 */
package com.dalnotix.guangying.home;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloneUtils;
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
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class PostViewModel extends DefaultRecycleViewModel<PostEntity> {

    /**
     * Deep copy of the launch request; its page is set before every network call.
     */
    public PostListRequestBean mRequestBean;

    /**
     * Emits the position and post after a delete succeeds.
     */
    public MutableLiveData<Pair<Integer, PostEntity>> mDeleteLiveData = new MutableLiveData<>();

    /**
     * Download progress from 0 to 1; 1 is also posted on failure, so the progress ends either way.
     */
    public MutableLiveData<Float> mProgressLiveData = new MutableLiveData<>();

    /**
     * Index the screen starts at, taken from the launch data.
     */
    public int mCurrentPosition = PostManager.DEFAULT_POSITION;

    /**
     * Endpoint path that chooses which repository call loads pages; values not listed in the
     * switch load nothing.
     */
    private String mServerApi;

    public PostViewModel(@NonNull Application application) {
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

    /**
     * Launch data, when present, sets the next page to its stored value for a server-backed list
     * or to -1 otherwise, and is then consumed. A non-empty cache is shown as a copy and no
     * request is made.
     */
    @Override
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);
        PostManager instance = PostManager.getInstance();
        if (instance.mHasData) {
            if (instance.isParamPostList()) {
                mUpdateNextPage.setValue(instance.mLaunchEntity.getNextPage());
            } else {
                mUpdateNextPage.setValue(-1);
            }
            // The list is read before getParamFromManager, which clears mLaunchEntity.
            List<PostEntity> list = instance.mLaunchEntity.getCacheDataList();
            getParamFromManager();
            if (list != null && !list.isEmpty()) {
                // A copy is posted, so changes to the shown list leave the cached list untouched.
                mDataListLiveData.setValue(new ArrayList<>(list));
                return;
            }
        }
        // With an empty or absent cache, the copied request falls through to the network for this
        // page.
        if (mRequestBean != null) {
            mRequestBean.setPage(page);
            GyHttpCallback<List<PostEntity>> callback = new GyHttpCallback<List<PostEntity>>(this, this) {
                @Override
                protected void onSuccess(List<PostEntity> entities) {
                    // An empty or null page sets the next page to -1, which ends paging.
                    if (entities == null || entities.isEmpty()) {
                        mUpdateNextPage.setValue(-1);
                    }
                    mDataListLiveData.setValue(entities);
                }
            };
            switch (mServerApi) {
                case "account/work/list":
                    GyRepository.getPostList(mRequestBean, callback);
                    break;
                case "pr/list":
                    GyRepository.getRecommendedPostList(mRequestBean, callback);
                    break;
                case "account/work/list/subject":
                    GyRepository.getTopicPostList(mRequestBean, callback);
                    break;
                case "account/work/list/sign":
                    GyRepository.getSignPostList(mRequestBean, callback);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requires launch data to be present. deepClone keeps later setPage calls from changing the
     * bean the caller built, and clearParam makes the next load skip the cache.
     */
    public synchronized void getParamFromManager() {
        PostManager manager = PostManager.getInstance();
        mRequestBean = CloneUtils.deepClone(manager.mLaunchEntity.getRequestBean(), PostListRequestBean.class);
        mServerApi = manager.mLaunchEntity.getServerApi();
        mCurrentPosition = manager.mLaunchEntity.getCurrentPosition();
        manager.clearParam();
    }

    /**
     * The like state and count are saved before the request; on failure they are written back,
     * undoing any change made to the entity meanwhile.
     */
    public void doLike(PostEntity entity, int type) {
        boolean oldIsLike = entity.isIs_like();
        String oldLikeCount = entity.getLike_count();
        GyRepository.doLike(entity.getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable exception) {
                super.onFailure(exception);
                entity.setIs_like(oldIsLike);
                entity.setLike_count(oldLikeCount);
            }
        });
    }

    /**
     * The collection state is saved before the request and restored if it fails.
     */
    public void doCollect(PostEntity entity, int type) {
        boolean oldIsCollection = entity.isIs_collection();
        GyRepository.doCollect(entity.getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable exception) {
                super.onFailure(exception);
                entity.setIs_collection(oldIsCollection);
            }
        });
    }

    public void deletePost(int position, PostEntity postEntity) {
        // Only the post's author can delete; for anyone else the method returns without a request.
        if (!TextUtils.equals(GyUserData.getUserInfo().getServerId(), postEntity.getUser_id())) {
            return;
        }
        GyRepository.deletePost(postEntity.getServerId(), new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object o) {
                Pair<Integer, PostEntity> pair = Pair.create(position, postEntity);
                // The pair goes both to this screen's LiveData and to the app-wide event bus, so
                // other listeners can drop the post too.
                mDeleteLiveData.postValue(pair);
                LiveEventBus.get("post_delete_event").post(pair);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void download(PostEntity postEntity) {
        // Storage permission is requested first, and the rationale callback always asks again.
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Downloads the resource at the post's current item to the downloads
                        // folder, named by timestamp with .jpg for images (type 1) and .mp4
                        // otherwise; progress of 0-100 is scaled to 0-1.
                        ResourcesEntity resBean = postEntity.getResources().get(postEntity.getCurrentItem());
                        RxHttp.get(resBean.getUrl())
                                .addHeader("Connection", "close")
                                .asDownload(PathUtils.getExternalDownloadsPath() + File.separator + System.currentTimeMillis() + (resBean.getFile_type() == 1 ? ".jpg" : ".mp4"),
                                        AndroidSchedulers.mainThread(),
                                        progress -> mProgressLiveData.postValue(progress.getProgress() / 100.f))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> new PictureMediaScannerConnection(getApplication(), s),
                                        throwable -> {
                                            // Errors and completion both post 1, so the progress
                                            // display ends in both cases.
                                            GyHttpExceptionHandler.handleException(throwable);
                                            mProgressLiveData.postValue(1f);
                                        },
                                        () -> {
                                            GyToastUtils.showShort("保存成功");
                                            mProgressLiveData.postValue(1f);
                                        });
                    }

                    @Override
                    public void onDenied() {
                        // On denial, a dialog offers a button that opens the app's settings page;
                        // its dim amount comes from the theme's bottom-sheet attribute.
                        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle(R.string.string_plz_allow_storage_permission)
                                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                .show()
                                .getWindow()
                                .setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                    }
                })
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .request();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}

/*
 * Holds app-wide post state in a lazily created singleton. It uploads a new post's media and
 * covers and then submits the post, and it hands a list of posts to the post screen. releasePost
 * shrinks large images and uploads each file in order, posting progress fractions on the event
 * bus. It pairs video covers with their videos, attaches cached tags, submits the post, and clears
 * isReleasing and tagCacheList on success or failure. The startPost methods store a LaunchEntity
 * and set mHasData before opening PostActivity, and PostViewModel later reads that state and calls
 * clearParam.
 */
package com.dalnotix.guangying.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.OssCallbackEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.entity.ResourceOptionsEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.richtext.span.CenteredImageSpan;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class PostManager {

    /**
     * Sentinel position meaning no post is selected; the Builder uses the same -1 as its default.
     */
    public static final int DEFAULT_POSITION = -1;

    /**
     * volatile is required by the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    private static volatile PostManager ourInstance;

    /**
     * Bytes of files whose upload has finished; progress adds the current file's bytes to this, so
     * it must be reset at the start of each release.
     */
    AtomicLong uploadedSize = new AtomicLong(0);
    /**
     * Sum of the reported sizes of all media in the current release, used as the progress
     * denominator.
     */
    AtomicLong totalFileSize = new AtomicLong(0);

    /**
     * Set by startPostList to mark mLaunchEntity as fresh launch data; clearParam resets it.
     */
    public boolean mHasData = false;
    public LaunchEntity mLaunchEntity;
    /**
     * Tags per media item: the inner list at index i is bound to the i-th uploaded resource in
     * releasePost, and the whole cache is dropped when a release ends.
     */
    public List<List<SignEntity>> tagCacheList;
    /**
     * True from the start of releasePost until its request ends in success or error.
     */
    private boolean isReleasing = false;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads from each creating one.
     */
    public static PostManager getInstance() {
        if (ourInstance == null) {
            synchronized (PostManager.class) {
                if (ourInstance == null) {
                    ourInstance = new PostManager();
                }
            }
        }
        return ourInstance;
    }

    private PostManager() {
    }

    public boolean isReleasing() {
        return isReleasing;
    }

    /**
     * media must be non-empty, since its first item decides whether covers are uploaded. The
     * resize loop runs on the calling thread; only the upload chain runs on the io scheduler, with
     * results delivered on the main thread. Events: post_create_start on subscribe,
     * post_create_progress from 0 to 0.999 during upload, then 1 on success or -1 on failure.
     */
    @SuppressLint("CheckResult")
    public void releasePost(List<LocalMedia> media, String title, int privacyType, String activityId, String placeId) {
        uploadedSize.set(0);
        totalFileSize.set(0);
        isReleasing = true;
        // Any exception thrown while resizing ends the loop; the remaining images keep their paths
        // and the upload still runs.
        try {
            for (LocalMedia localMedia : media) {
                if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                    // Images are measured from their cut path, with content URIs resolved to files
                    // first.
                    Bitmap rawBitmap = BitmapFactory.decodeFile(
                            ((PictureMimeType.isContent(localMedia.getCutPath())
                                    ? UriUtils.uri2File(Uri.parse(localMedia.getCutPath()))
                                    : FileUtils.getFileByPath(localMedia.getCutPath())
                            ).getAbsolutePath()));
                    int oldSize = Math.min(rawBitmap.getWidth(), rawBitmap.getHeight());
                    int targetSize = 1080;
                    if (oldSize > targetSize) {
                        // The resized copy goes to a new timestamped JPEG under the app's files
                        // directory, and the cut path switches to it only if saving succeeded, so
                        // a failed save uploads the unresized file.
                        String savePath = PathUtils.getExternalAppFilesPath() + "/Pictures/IMG_GY_" + System.currentTimeMillis() + ".jpeg";
                        // Scaling the shorter side down to 1080 keeps the aspect ratio: a
                        // 4000x3000 image gets scale 1080/3000 = 0.36 and is saved as 1440x1080.
                        float scale = targetSize / (float) oldSize;
                        Bitmap resultBitmap = ImageUtils.compressByScale(rawBitmap, (int) (rawBitmap.getWidth() * scale), (int) (rawBitmap.getHeight() * scale), true);
                        if (ImageUtils.save(resultBitmap, savePath, Bitmap.CompressFormat.JPEG, true)) {
                            localMedia.setCutPath(savePath);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Sizes are read from the media entries, not from the resized files written above.
        for (int i = 0; i < media.size(); i++) {
            totalFileSize.addAndGet(media.get(i).getSize());
        }

        // concatMap uploads one file at a time and keeps input order, so resources line up index
        // by index with media, covers and tagCacheList.
        Observable<ResourcesEntity> mediaUploads = Observable.fromIterable(media)
                .concatMap(new Function<LocalMedia, ObservableSource<? extends ResourcesEntity>>() {
                    @Override
                    public ObservableSource<? extends ResourcesEntity> apply(LocalMedia localMedia) throws Throwable {
                        // Images upload their cut file, which may be the resized copy; other media
                        // upload their original path.
                        String path = PictureMimeType.isHasImage(localMedia.getMimeType()) ? localMedia.getCutPath() : localMedia.getPath();
                        return GyRepository.ossUpload(
                                (PictureMimeType.isContent(path)
                                        ? UriUtils.uri2File(Uri.parse(path))
                                        : FileUtils.getFileByPath(path)
                                ).getAbsolutePath(),
                                new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        // Example: with a 10 MB total and a finished 4 MB first
                                        // file, uploadedSize is 4 MB, so 3 MB into the second file
                                        // the progress is 7/10 = 0.7. The cap at 0.999 leaves the
                                        // value 1 to the success handler.
                                        float progress = (uploadedSize.get() + currentSize) / (float) totalFileSize.get();
                                        LiveEventBus.get("post_create_progress").post(Math.min(progress, .999f));
                                        // A file counts as finished when its current size reaches
                                        // its total, which folds its bytes into uploadedSize for
                                        // the next file.
                                        if (currentSize == totalSize) {
                                            uploadedSize.addAndGet(totalSize);
                                        }
                                    }
                                }).flatMap(new Function<OssCallbackEntity, ObservableSource<ResourcesEntity>>() {
                            @Override
                            public ObservableSource<ResourcesEntity> apply(OssCallbackEntity entity)
                                    throws Throwable {
                                ResourcesEntity resourcesEntity = new ResourcesEntity();
                                resourcesEntity.setFile_id(entity.getFile_id());
                                // Type 1 marks an image and 2 anything else; only type 2 gets
                                // width and height options.
                                resourcesEntity.setFile_type(PictureMimeType.isHasImage(localMedia.getMimeType()) ? 1 : 2);
                                if (resourcesEntity.getFile_type() == 2) {
                                    ResourceOptionsEntity options = new ResourceOptionsEntity();
                                    options.setWidth(localMedia.getWidth());
                                    options.setHeight(localMedia.getHeight());
                                    resourcesEntity.setOptions(options);
                                }
                                return Observable.just(resourcesEntity);
                            }
                        });
                    }
                });

        Observable<OssCallbackEntity> coverUploads = Observable.fromIterable(media)
                .concatMap(mediaItem -> {
                    // A media item without a usable cover emits an empty entity instead of
                    // nothing, so coverUploads emits exactly one item per media item and zipWith stays
                    // aligned.
                    if (TextUtils.isEmpty(mediaItem.getCoverPath()) || FileUtils.getFileByPath(mediaItem.getCoverPath()) == null) {
                        return Observable.just(new OssCallbackEntity());
                    }
                    // Covers upload without a progress callback, so they do not move the progress
                    // fraction.
                    return GyRepository.ossUpload(mediaItem.getCoverPath(), null);
                });
        Observable<ResourcesEntity> uploadedResources;
        // Covers are zipped only when the first item is a video. zipWith pairs the n-th resource
        // with the n-th cover, and only type 2 resources take the cover's file id, so images
        // ignore their placeholder entries.
        if (PictureMimeType.isHasVideo(media.get(0).getMimeType())) {
            uploadedResources = mediaUploads.zipWith(coverUploads, new BiFunction<ResourcesEntity, OssCallbackEntity, ResourcesEntity>() {
                @Override
                public ResourcesEntity apply(ResourcesEntity resources, OssCallbackEntity cover) throws Throwable {
                    if (resources.getFile_type() == 2) {
                        if (resources.getOptions() == null) {
                            resources.setOptions(new ResourceOptionsEntity());
                        }
                        resources.getOptions().setCover_fid(cover.getFile_id());
                    }
                    return resources;
                }
            });
        } else {
            uploadedResources = mediaUploads;
        }
        // toList waits for every upload, so the post is submitted once, with all resources in
        // media order.
        uploadedResources.toList()
                .toObservable()
                .flatMap(list -> {
                    PostEntity postEntity = new PostEntity();
                    // The post's type follows its first resource.
                    postEntity.setType(list.get(0).getFile_type());
                    postEntity.setTitle(title);
                    postEntity.setPrivacy_type(privacyType);
                    postEntity.setWrapper_id(activityId);
                    postEntity.setPlace_id(placeId);

                    List<SignEntity> signEntities = new ArrayList<>();
                    if (tagCacheList != null && !tagCacheList.isEmpty()) {
                        for (int i = 0; i < tagCacheList.size(); i++) {
                            List<SignEntity> imgEntities = tagCacheList.get(i);
                            for (int j = 0; j < imgEntities.size(); j++) {
                                SignEntity signEntity = imgEntities.get(j);
                                // Tags in tagCacheList[i] receive the file id of the i-th
                                // resource, so tagCacheList must not have more entries than media.
                                signEntity.setResource_id(list.get(i).getFile_id());
                                signEntities.add(signEntity);
                            }
                        }
                    }
                    return GyRepository.releasePost(postEntity, list, signEntities, null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LiveEventBus.get("post_create_start").post(true))
                .subscribe(postEntity -> {
                    // On success progress is set to 1, and the releasing flag and tag cache are
                    // cleared so the next release starts empty.
                    LiveEventBus.get("post_create_progress").post(1.f);
                    isReleasing = false;
                    tagCacheList = null;
                }, throwable -> {
                    // Failure clears the tag cache too, so tags must be set again before a retry.
                    GyHttpExceptionHandler.handleException((Throwable) throwable);
                    LiveEventBus.get("post_create_progress").post(-1f);
                    isReleasing = false;
                    tagCacheList = null;
                });
    }

    /**
     * Opens the post screen on a single post: the cache list holds only that post, and position
     * and next page keep the Builder's -1 defaults.
     */
    public synchronized void startPostDetail(Fragment fragment, PostEntity post, PostTitleEntity titleEntity) {
        startPostList(fragment, LaunchEntity.builder()
                .setCacheDataList(ArrayUtils.asArrayList(post)).build(), titleEntity);
    }

    public synchronized void startPostDetail(Activity activity, PostEntity post, PostTitleEntity titleEntity) {
        startPostList(activity, LaunchEntity.builder()
                .setCacheDataList(ArrayUtils.asArrayList(post)).build(), titleEntity);
    }

    /**
     * The launch state is stored before the screen starts, so it is in place when that screen's
     * view model reads it; synchronized with clearParam so flag and entity change together.
     */
    public synchronized void startPostList(Activity activity, LaunchEntity launchEntity, PostTitleEntity titleEntity) {
        mHasData = true;
        mLaunchEntity = launchEntity;
        PostActivity.actionStart(activity, titleEntity);
    }

    public synchronized void startPostList(Fragment fragment, LaunchEntity launchEntity, PostTitleEntity titleEntity) {
        mHasData = true;
        mLaunchEntity = launchEntity;
        PostActivity.actionStart(fragment, titleEntity);
    }

    /**
     * True only when the launch data can page from the server, which needs both a request bean and
     * a non-empty endpoint.
     */
    public boolean isParamPostList() {
        return mLaunchEntity != null && mLaunchEntity.mRequestBean != null && !TextUtils.isEmpty(mLaunchEntity.mServerApi);
    }

    /**
     * Called once the launch data is consumed, so later loads go to the network instead of the
     * cache.
     */
    public synchronized void clearParam() {
        mLaunchEntity = null;
        mHasData = false;
    }

    /**
     * Immutable snapshot of what the post screen shows first: cached posts, the selected index,
     * the next page, and the request and endpoint used to fetch more.
     */
    public static class LaunchEntity {
        private PostListRequestBean mRequestBean;

        private List<PostEntity> mCacheDataList;

        private int mCurrentPosition;

        private int mNextPage;

        private String mServerApi;

        private CharSequence mEmptyTip;

        private LaunchEntity(Builder builder) {
            mRequestBean = builder.mRequestBean;
            mCacheDataList = builder.mCacheDataList;
            mCurrentPosition = builder.mCurrentPosition;
            mNextPage = builder.mNextPage;
            mServerApi = builder.mServerApi;
            mEmptyTip = builder.mEmptyTip;
        }

        public PostListRequestBean getRequestBean() {
            return mRequestBean;
        }

        public List<PostEntity> getCacheDataList() {
            return mCacheDataList;
        }

        public int getCurrentPosition() {
            return mCurrentPosition;
        }

        public int getNextPage() {
            return mNextPage;
        }

        public String getServerApi() {
            return mServerApi;
        }

        public CharSequence getEmptyTip() {
            return mEmptyTip;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Position and next page default to -1, meaning no selection and no further page.
         */
        public static class Builder {
            private PostListRequestBean mRequestBean;
            private List<PostEntity> mCacheDataList;
            private int mCurrentPosition = -1;
            private int mNextPage = -1;
            private String mServerApi;
            private CharSequence mEmptyTip;

            private Builder() {
            }

            public Builder setRequestBean(PostListRequestBean requestBean) {
                mRequestBean = requestBean;
                return this;
            }

            public Builder setCacheDataList(List<PostEntity> data) {
                mCacheDataList = data;
                return this;
            }

            public Builder setCurrentPosition(int position) {
                mCurrentPosition = position;
                return this;
            }

            public Builder setNextPage(int mNextPage) {
                this.mNextPage = mNextPage;
                return this;
            }

            public Builder setServerApi(String serverApi) {
                mServerApi = serverApi;
                return this;
            }

            public Builder setEmptyTip(CharSequence emptyTip) {
                mEmptyTip = emptyTip;
                return this;
            }

            /**
             * Copies every field of an existing entity; the cache list and request bean are shared
             * references, not copies.
             */
            public Builder of(LaunchEntity param) {
                mRequestBean = param.mRequestBean;
                mCacheDataList = param.mCacheDataList;
                mCurrentPosition = param.mCurrentPosition;
                mNextPage = param.mNextPage;
                mServerApi = param.mServerApi;
                mEmptyTip = param.mEmptyTip;
                return this;
            }

            public LaunchEntity build() {
                return new LaunchEntity(this);
            }
        }
    }

    /**
     * Type 0 adds no icon, 1 the topic icon, 3 the tag icon, and 4 or higher the compilation icon;
     * 2 and negative types use the place icon. Every drawable gets 25dp bounds.
     */
    public static CharSequence buildTitleSpan(int type, String title, String suffix) {
        Bitmap icon = null;
        if (type > 2) {
            switch (type) {
                case 3:
                    icon = ImageUtils.getBitmap(R.drawable.ic_post_list_tag);
                    break;
                case 4:
                default:
                    icon = ImageUtils.getBitmap(R.drawable.ic_post_list_compilation);
                    break;
            }
        } else {
            Bitmap src = ImageUtils.getBitmap(type == 1 ? R.drawable.ic_share_search_topic : R.drawable.ic_share_search_place);
            icon = ImageUtils.scale(src, SizeUtils.dp2px(25), SizeUtils.dp2px(25));
        }
        Drawable drawable = ImageUtils.bitmap2Drawable(icon);
        drawable.setBounds(0, 0, SizeUtils.dp2px(25), SizeUtils.dp2px(25));

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // The suffix and two spaces are drawn gray at 12dp; with an exclusive end, the spans do
        // not grow over text appended later.
        if (!TextUtils.isEmpty(suffix)) {
            stringBuilder.append(suffix).append("  ");

            stringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_999999)), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12), false), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The word image is a placeholder that CenteredImageSpan draws over, leaving its trailing
        // space visible. Example: suffix By, type 1 and title Sun give "By  image Sun", gray on
        // 0-4 and the icon on 4-9.
        if (type != 0) {
            int start = stringBuilder.length();
            stringBuilder.append("image ");
            stringBuilder.setSpan(new CenteredImageSpan(drawable, -1), start, start + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        stringBuilder.append(title);

        return stringBuilder;
    }
}

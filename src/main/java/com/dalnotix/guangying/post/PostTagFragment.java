/*
 * Shows one picked photo or video of a post and lets the user tag people on it. newInstance packs
 * the media, a frame height and the item position into arguments; onCreateView applies the height
 * and picks the media type, and lazyInit lays out the photo tag view or starts the looping video.
 * Picks from TagUserActivity come back through onActivityResult as a photo tag or a list row, and
 * getTagList reads them out, falling back to PostManager's tagCacheList until lazyInit has run.
 */
package com.dalnotix.guangying.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.PostTagFragmentBinding;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PostTagFragment extends AbstractDataBindingRecycleFragment<PostTagFragmentBinding, TagUserViewModel, UserEntity> {
    public static final String ARGS_MEDIA = "args_media";
    public static final String ARGS_CONTAINER_HEIGHT = "args_container_height";
    public static final String ARGS_POSITION = "args_position";
    /**
     * 图像
     */
    public static final int MEDIA_TYPE_PHOTO = 16;
    /**
     * 视频
     */
    public static final int MEDIA_TYPE_VIDEO = 32;
    private static final int TAG_REQUEST_CODE = 16;
    private LocalMedia mLocalMedia;
    /**
     * Chosen in onCreateView: photo when the MIME type has an image, video for anything else.
     */
    private int mMediaType = MEDIA_TYPE_PHOTO;
    /**
     * Set to true at the end of lazyInit; until then getTagList answers from the cache, because
     * the views are not filled yet.
     */
    private boolean mTagsAdded = false;
    /**
     * Pixel size of the photo as stored, and of the area it is fitted into (screen width by frame
     * height); only set for photos.
     */
    public int mImgRealWidth, mImgRealHeight;
    public int mVWidth, mVHeight;
    /**
     * Only the media goes in as a Parcelable; height and position are plain ints read back in
     * onCreateView, lazyInit and getTagList.
     */
    public static PostTagFragment newInstance(LocalMedia media, int containerHeight, int position){
        Bundle args = new Bundle();
        args.putParcelable(PostTagFragment.ARGS_MEDIA , media);
        args.putInt(ARGS_CONTAINER_HEIGHT , containerHeight);
        args.putInt(ARGS_POSITION , position);
        PostTagFragment fragment = new PostTagFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.post_tag_fragment;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<UserEntity> data) {
        return new TagUserAdapter(R.layout.tag_user_recycle_item, data, true);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            //用于限制图片的显示区域大小
            mViewDataBinding.flRes.getLayoutParams().height = bundle.getInt(ARGS_CONTAINER_HEIGHT);
            mViewDataBinding.flRes.requestLayout();
            mLocalMedia = bundle.getParcelable(ARGS_MEDIA);
            mMediaType = PictureMimeType.isHasImage(mLocalMedia.getMimeType()) ?
                    MEDIA_TYPE_PHOTO : MEDIA_TYPE_VIDEO;
        }
        return view;
    }

    @Override
    protected void lazyInit() {
        mViewDataBinding.setMedia(mLocalMedia);
        // Shared cache indexed by item position; each entry holds the tags saved for that media
        // item.
        List<List<SignEntity>> tagList = PostManager.getInstance().tagCacheList;
        if (mMediaType == MEDIA_TYPE_PHOTO) {
            mImgRealWidth = mLocalMedia.getWidth();
            mImgRealHeight = mLocalMedia.getHeight();
            mVWidth = ScreenUtils.getScreenWidth();
            mVHeight = mViewDataBinding.flRes.getLayoutParams().height;
            // Fits the photo inside the area keeping its aspect ratio. For a 1080x1200 area and a
            // 2000x1000 photo, 0.54 is not above 1.2, so width stays 1080 and height becomes
            // 1000*1080/2000 = 540; a 1000x2000 photo gives 1.08 > 0.6, so height stays 1200 and
            // width becomes 600.
            int imgWidth = mVWidth;
            int imgHeight = mVHeight;
            if (mVWidth / (float) mImgRealWidth > mVHeight / (float) mImgRealHeight) {
                imgWidth = (int) ((float) mImgRealWidth * mVHeight / mImgRealHeight);
            } else {
                imgHeight = (int) ((float) mImgRealHeight * mVWidth / mImgRealWidth);
            }
            // Root, real and fitted sizes are all set before loadTagPic and addTagViewFromTags
            // run.
            mViewDataBinding.tagView.setRootWidth(mVWidth);
            mViewDataBinding.tagView.setRootHeight(mVHeight);
            mViewDataBinding.tagView.setImgRealWidth(mImgRealWidth);
            mViewDataBinding.tagView.setImgRealHeight(mImgRealHeight);
            mViewDataBinding.tagView.setImgWidth(imgWidth);
            mViewDataBinding.tagView.setImgHeight(imgHeight);
            mViewDataBinding.tagView.loadTagPic(mLocalMedia.getCutPath());
            // Earlier tags come back only when the cache has a non-empty entry for this position;
            // otherwise the photo starts untagged.
            if (tagList != null) {
                int position = getArguments().getInt(ARGS_POSITION);
                if (position < tagList.size()) {
                    List<SignEntity> currentItemTags = tagList.get(position);
                    if (currentItemTags != null && !currentItemTags.isEmpty()) {
                        mViewDataBinding.tagView.addTagViewFromTags(currentItemTags);
                    }
                }
            }
        } else if (mMediaType == MEDIA_TYPE_VIDEO) {
            // Plays the local file looping once prepared, with touch gestures and the Wi-Fi prompt
            // off.
            GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
            builder.setNeedShowWifiTip(false)
                    .setIsTouchWiget(false)
                    .setStartAfterPrepared(true)
                    .setUrl(mLocalMedia.getPath())
                    .setThumbPlay(true)
                    .setCacheWithPlay(true)
                    .setLooping(true)
                    .setNeedShowWifiTip(false)
                    .build(mViewDataBinding.videoView);
            // After the cover image, the list is seeded with the users of the first cached tag
            // group, or null when the cache is missing or empty.
            mViewDataBinding.videoView.loadCoverImage(mLocalMedia.getCoverPath(), 0);
            //初始化 展示已有列表
            mViewModel.mDataListLiveData.setValue(tagList != null && !tagList.isEmpty() ?
                    new ArrayList<>(CollectionUtils.collect((Collection<SignEntity>) tagList.get(0), SignEntity::getUser)) : null );
        }
        mTagsAdded = true;
        // The literal 16 equals TAG_REQUEST_CODE, which is what lets onActivityResult accept the
        // picked user.
        mViewDataBinding.tvTagAdd.setOnClickListener(v -> ActivityUtils.startActivityForResult(PostTagFragment.this, TagUserActivity.class, 16));
    }

    @Override
    protected void setupEmptyViewComplete() {
        super.setupEmptyViewComplete();
        // Removes the adapter's empty view so an untagged video shows a blank list.
        getAdapter().removeEmptyView();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout layout) {
        super.onInitBaseViewComplete(layout);
        // The list holds only local picks, so refresh and paging are off; padding with
        // clipToPadding off leaves 10dp above and below while rows still scroll through it.
        setSwipeRefreshEnable(false);
        setLoadMoreEnable(false);
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        getRecyclerView().setClipToPadding(false);
        getAdapter().addChildClickViewIds(R.id.iv_remove);
        // A tap on a row's remove icon drops that user, and since getTagList reads the adapter
        // data the removal carries into the result.
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> getAdapter().removeAt(position));
    }

    public List<SignEntity> getTagList(){
        if (mViewDataBinding != null) {
            // Before lazyInit the cached group for this position is returned, or an empty list
            // when the position is past the cache.
            if (!mTagsAdded) {
                List<List<SignEntity>> tagCacheList = PostManager.getInstance().tagCacheList;
                int position = getArguments().getInt(ARGS_POSITION);
                return tagCacheList != null && position < tagCacheList.size() ?
                        tagCacheList.get(position) : new ArrayList<>();
            }
            if (mMediaType == MEDIA_TYPE_PHOTO) {
                return mViewDataBinding.tagView.getTags();
            } else {
                // Each tagged user becomes a SignEntity holding the user and their server id, with
                // no position on the media.
                if (getAdapter() != null && getAdapter().getData() != null) {
                    return new ArrayList<>(CollectionUtils.collect(getAdapter().getData(), (UserEntity userEntity) -> {
                        SignEntity tag = new SignEntity();
                        tag.setUser(userEntity);
                        tag.setUser_id(userEntity.getServerId());
                        return tag;
                    }));
                }
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a user picked in TagUserActivity; a cancel leaves the tags unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == TAG_REQUEST_CODE && data != null) {
            UserEntity user = (UserEntity) data.getSerializableExtra(TagUserActivity.RESULT_USER);
            if (mMediaType == MEDIA_TYPE_PHOTO) {
                int imgWidth = mViewDataBinding.tagView.getImgWidth();
                int imgHeight = mViewDataBinding.tagView.getImgHeight();
                // Puts the new tag at the centre in real image pixels: half the shown size divided
                // by the scale is half the real size. With 1080 shown for 2000 real, scale is 0.54
                // and x is 540/0.54 = 1000.
                float scaleX = imgWidth / (float)mImgRealWidth;
                float scaleY = imgHeight / (float)mImgRealHeight;
                mViewDataBinding.tagView.addTag(imgWidth/2/scaleX, imgHeight/2/scaleY, user);
            } else {
                List<UserEntity> taggedUsers = getAdapter().getData();
                boolean repeatAdd = false;
                if (data != null) {
                    // Compares every tagged user's server id with the pick; one match is enough to
                    // show the toast instead of adding a duplicate row.
                    for (int i = 0; i < taggedUsers.size(); i++) {
                        repeatAdd = TextUtils.equals(taggedUsers.get(i).getServerId(), user.getServerId())
                                || repeatAdd;
                    }
                }
                if (!repeatAdd) {
                    getAdapter().addData(user);
                } else {
                    GyToastUtils.showShort("请勿重复添加标记");
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands the pause on to GyVideoManager each time the fragment pauses, for either media
        // type.
        GyVideoManager.onPause();
    }
}

package com.dalnotix.guangying;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.data.db.MessageDao;
import com.dalnotix.guangying.databinding.MainActivityBinding;
import com.dalnotix.guangying.home.HomeFragment;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.message.MessageFragment;
import com.dalnotix.guangying.mine.MineFragment;
import com.dalnotix.guangying.post.PostCreateActivity;
import com.dalnotix.guangying.share.ShareFragment;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GlideEngine;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyMainRadioButton;
import com.dalnotix.guangying.view.zoomhelper.ZoomHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.instagram.InsGallery;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;

import java.util.List;

/**
 * Hosts four tab pages in a non-swipeable ViewPager2 under a bottom nav, plus a right-side drawer
 * showing the current user.
 */
public class MainActivity extends AbstractDataBindingActivity<MainActivityBinding, MainViewModel> {
    private HomeFragment mHomeFragment;
    private ShareFragment mShareFragment;
    private MessageFragment mMessageFragment;
    private MineFragment mMineFragment;

    /**
     * Posting true opens the right drawer; false leaves it as it is.
     */
    public MutableLiveData<Boolean> mDrawerLiveData = new MutableLiveData<>();

    @Override
    protected int setupViewModelId() {
        // Binds the view model to the layout variable named viewModel.
        return BR.viewModel;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.main_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupTab();
        setupPager();

        // open is unboxed, so a posted null would throw here.
        mDrawerLiveData.observe(this, open -> {
            if (open) {
                mViewDataBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        mViewDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Rebinds the user on every open, so the drawer never shows data older than the
                // last open.
                mViewDataBinding.setEntity(GyUserData.getUserInfo());
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Locked closed, so a swipe cannot open the drawer. The openDrawer call above and
        // closeDrawer on back still work.
        mViewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mViewDataBinding.setEntity(GyUserData.getUserInfo());

        mViewModel.checkUpdate();

        // Starting a post jumps back to Home. Checking the radio button goes through the
        // checked-change listener, which moves the pager.
        LiveEventBus.get("post_create_start",Boolean.class).observe(this, aBoolean -> {
            if(mViewDataBinding.vpBase.getCurrentItem() != 0){
                //切换到首页
                mViewDataBinding.includeNav.rgNav.check(R.id.tv_home);
            }
        });

        // A count below 1 hides the badge, and counts above 99 show "99+". For example, 0 is
        // hidden, 7 shows "7" and 150 shows "99+". integer is unboxed, so null must not be posted.
        MessageDao.mAllUnRead.observe(this, integer -> {
            mViewDataBinding.includeNav.tvMessageRed.setVisibility(integer < 1 ? View.GONE:View.VISIBLE);
            mViewDataBinding.includeNav.tvMessageRed.setText(integer > 99 ? "99+" : String.valueOf(integer));
        });
        // Runs after the observer is attached, so the first result updates the badge.
        MessageDao.queryAllUnread();
    }

    private void setupPager(){
        // Fragments are kept in fields so the tab refresh listener can reach them. A field stays
        // null until its page is first created.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position){
                    case 0:
                        if(mHomeFragment == null){
                            mHomeFragment = new HomeFragment();
                        }
                        return mHomeFragment;
                    case 1:
                        if (mShareFragment == null) {
                            mShareFragment = new ShareFragment();
                        }
                        return mShareFragment;
                    case 2:
                        if (mMessageFragment == null) {
                            mMessageFragment = new MessageFragment();
                        }
                        return mMessageFragment;
                    case 3:
                    // Any position from 3 up falls through to Mine.
                    default:
                        if (mMineFragment == null) {
                            // Captures the current user's server id when the page is first
                            // created.
                            mMineFragment = MineFragment.newInstance(GyUserData.getUserInfo().getServerId());
                        }
                        return mMineFragment;
                }
            }

            @Override
            public int getItemCount() {
                // Must match the nav buttons, whose tags hold the indexes 0 to 3.
                return 4;
            }
        };

        // Swiping is off, so pages change only through the nav buttons.
        mViewDataBinding.vpBase.setUserInputEnabled(false);
        mViewDataBinding.vpBase.setAdapter(pagerAdapter);
        mViewDataBinding.vpBase.setOffscreenPageLimit(4);//不使用懒加载，每页都初始化
    }

    private void setupTab() {
        // Fires for a tapped tab. A refresh runs only when that tab is already showing.
        GyMainRadioButton.RefreshListener listener = index -> {
            if (index == mViewDataBinding.vpBase.getCurrentItem()) {
                switch (index) {
                    case 0:
                        if(mHomeFragment != null) {
                            mHomeFragment.refreshByCode();
                        }
                        break;
                    case 1:
                        if (mShareFragment != null) {
                            mShareFragment.refresh();
                        }
                        break;
                    case 2:
                        if (mMessageFragment != null) {
                            mMessageFragment.refreshByCode();
                            // Refreshing Messages also marks everything read except moment
                            // requests.
                            MessageDao.setAllMessageExcludeRequestMomentRead();
                        }
                        break;
                    case 3:
                        if (mMineFragment != null) {
                            mMineFragment.refresh();
                        }
                        break;
                }
            }
        };
        // Buttons are found directly under rgNav or one ViewGroup below it. Deeper ones get no
        // listener.
        for (int i = 0; i < mViewDataBinding.includeNav.rgNav.getChildCount(); i++) {
            View child = mViewDataBinding.includeNav.rgNav.getChildAt(i);
            if (child instanceof GyMainRadioButton) {
                ((GyMainRadioButton) child).setRefreshListener(listener);
            } else if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    View view = ((ViewGroup) child).getChildAt(j);
                    if (view instanceof GyMainRadioButton) {
                        ((GyMainRadioButton) view).setRefreshListener(listener);
                    }
                }
            }
        }
        mViewDataBinding.includeNav.rgNav.setOnCheckedChangeListener((group, checkedId) -> {
            // The status bar is reset for every tab except Mine.
            if (checkedId != R.id.tv_mine) {
                super.setStatusBar();
            }
            if(checkedId == R.id.tv_message){
                MessageDao.setAllMessageExcludeRequestMomentRead();
            }
            // Each nav button's tag must be a String holding its page index. A missing or
            // non-numeric tag throws here.
            mViewDataBinding.vpBase.setCurrentItem(Integer.parseInt((String) MainActivity.this.findViewById(checkedId).getTag()), false);
        });

        mViewDataBinding.includeNav.ivPost.setOnClickListener(view -> {
            // Only one post may be released at a time.
            if(PostManager.getInstance().isReleasing()){
                GyToastUtils.showShort("正在发布动态，请稍后");
            }else{
                InsGallery.openGallery(MainActivity.this, GlideEngine.createGlideEngine(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Fills in width, height and size for every picked item before handing the
                        // list to PostCreateActivity.
                        for (final LocalMedia media : result) {
                            int[] sizes;
                            int width;
                            int height;
                            long length;
                            // Videos are measured from getPath(); images are measured from
                            // getCutPath().
                            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                if (PictureMimeType.isContent(media.getPath())) {
                                    sizes = MediaUtils.getVideoSizeForUri(MainActivity.this, Uri.parse(media.getPath()));
                                    width = sizes[0];
                                    height = sizes[1];
                                    length = UriUtils.uri2File(Uri.parse(media.getPath())).length();
                                } else {
                                    sizes = MediaUtils.getVideoSizeForUrl(media.getPath());
                                    width = sizes[0];
                                    height = sizes[1];
                                    length = FileUtils.getFileByPath(media.getPath()).length();
                                }
                                String coverPath = media.getCoverPath();
                                // With no cover, the frame at time 0 is saved as a JPEG in the app
                                // cache, named by the current millis. Width and height are
                                // replaced by the frame's size only when the save succeeds.
                                // Otherwise the sizes read above stay.
                                if (TextUtils.isEmpty(coverPath)) {
                                    Bitmap frameAtTime;
                                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                    String realPath = media.getPath();
                                    if (PictureMimeType.isContent(realPath)) {
                                        // setDataSource(String) needs a file path, so a content
                                        // URI is turned into a file first.
                                        realPath = UriUtils.uri2File(Uri.parse(realPath)).getPath();
                                    }
                                    mmr.setDataSource(realPath);
                                    frameAtTime = mmr.getFrameAtTime(0);
                                    coverPath = PathUtils.getExternalAppCachePath() + "/" + System.currentTimeMillis() + ".jpg";
                                    if (FileUtils.createOrExistsFile(coverPath)
                                            && ImageUtils.save(frameAtTime, coverPath, Bitmap.CompressFormat.JPEG)) {
                                        media.setCoverPath(coverPath);
                                        width = frameAtTime.getWidth();
                                        height = frameAtTime.getHeight();
                                    }
                                    // The bitmap cannot be used after this.
                                    frameAtTime.recycle();
                                }
                            } else {
                                if (PictureMimeType.isContent(media.getCutPath())) {
                                    sizes = MediaUtils.getImageSizeForUri(MainActivity.this, Uri.parse(media.getCutPath()));
                                    width = sizes[0];
                                    height = sizes[1];
                                    length = UriUtils.uri2File(Uri.parse(media.getCutPath())).length();
                                } else {
                                    sizes = MediaUtils.getImageSizeForUrl(media.getCutPath());
                                    width = sizes[0];
                                    height = sizes[1];
                                    length = FileUtils.getFileByPath(media.getCutPath()).length();
                                }
                            }
                            media.setWidth(width);
                            media.setHeight(height);
                            media.setSize(length);
                        }
                        PostCreateActivity.actionStart(MainActivity.this, result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before anything else.
        if(mViewDataBinding != null && mViewDataBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            mViewDataBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
            return;
        }
        // Exiting needs a second back press within 2000 ms. show displays the prompt; dismiss
        // cancels it and finishes this activity.
        ClickUtils.back2HomeFriendly("再次点击返回按钮退出", 2000, new ClickUtils.Back2HomeFriendlyListener() {
            @Override
            public void show(CharSequence toast, long duration) {
                ToastUtils.showShort(toast);
            }

            @Override
            public void dismiss() {
                ToastUtils.cancel();
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper sees every touch first. When it consumes the event, normal dispatch is
        // skipped.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }

    /**
     * Returns a video thumbnail built from path.
     */
    public Bitmap getCover(String path, long second) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);

        int id = 23802;
        int microKind = MediaStore.Video.Thumbnails.MICRO_KIND;
        Bitmap thumb = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, microKind, null);

        String[] projection = { MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA };
        String imageWhere = MediaStore.Video.Thumbnails.VIDEO_ID + "= " + id;
        Cursor cur = getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, imageWhere, null, null);
        if (cur.moveToFirst()) {
            int dataColumnIndex = cur.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
            long now = System.currentTimeMillis();
            //这就是缩略图的地址路径
            String url = cur.getString(dataColumnIndex);
            BitmapFactory.decodeFile(url);
        }

        return ThumbnailUtils.createVideoThumbnail(path, 2);
    }
}

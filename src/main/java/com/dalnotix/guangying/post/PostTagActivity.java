/*
 * Full-screen pager for placing tags on each picked media item, with one PostTagFragment per item.
 * It is opened through actionStart, which passes the media list as a parcelable extra. The title
 * shows the current page out of the total. Tapping the right-hand title text saves each fragment's
 * tag list, in page order, into PostManager.tagCacheList and closes the screen; the close icon
 * closes without saving. All pages share one height, taken from the first item's aspect ratio.
 */
package com.dalnotix.guangying.post;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.PostTagActivityBinding;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.home.PostManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManage;

import java.util.ArrayList;
import java.util.List;

public class PostTagActivity extends AbstractDataBindingActivity<PostTagActivityBinding, AbstractViewModel> {
    public final static String PARAM_MEDIA = "param_media";
    /**
     * Indexed by page position. createFragment hands out these instances, and the save step reads
     * them in the same order.
     */
    private final List<PostTagFragment> mFragmentList = new ArrayList<>();

    public static void actionStart(Context context, ArrayList<LocalMedia> mediaList) {
        context.startActivity(new Intent(context, PostTagActivity.class).putParcelableArrayListExtra(PARAM_MEDIA, mediaList));
    }

    @Override
    protected void setStatusBar() {
        ImmersiveManage.immersiveAboveAPI23(this,
                true,
                true,
                Color.BLACK,
                Color.BLACK,
                false);
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.post_tag_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present and non-empty: its size sets the title and page count, and its
        // first item sets the height.
        List<LocalMedia> mediaList = getIntent().getParcelableArrayListExtra(PARAM_MEDIA);

        GyCommonTitleView commonTitleView = GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .showLeftIcon(R.drawable.picture_close)
                .setTitleRightText("完成")
                .setTitleColor(Color.WHITE)
                .setTitleRightTextColor(Color.WHITE)
                .setTitleViewBgColor(Color.BLACK)
                .showBottomLine(false)
                .setTitleContent("1/" + mediaList.size())
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        finish();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        List<List<SignEntity>> tagList = new ArrayList<>();
                        // Produces one inner list per page, in page order, matching the fragments'
                        // positions.
                        for (int i = 0; i < mFragmentList.size(); i++) {
                            tagList.add(mFragmentList.get(i).getTagList());
                        }
                        PostManager.getInstance().tagCacheList = tagList;
                        finish();
                    }
                }).build();

        int outWidth = mediaList.get(0).getWidth();
        int outHeight = mediaList.get(0).getHeight();
        // Scales the first item to the screen width. For example, a 1000×1500 image on a 1080px
        // screen gives 1080 / 1000 × 1500 = 1620px.
        int height = (int) (ScreenUtils.getScreenWidth() / (float) outWidth * outHeight);
        for (int i = 0; i < mediaList.size(); i++) {
            // Each fragment receives its media item, the shared height and its page index.
            mFragmentList.add(PostTagFragment.newInstance(mediaList.get(i), height, i));
        }
        // After recreation the pager's fragments are restored by the fragment manager; keep those instead.
        for (int i = 0; i < mFragmentList.size(); i++) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default
            // equals the position, so this lookup finds the restored page.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof PostTagFragment) {
                mFragmentList.set(i, (PostTagFragment) restored);
            }
        }
        mViewDataBinding.vpResource.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows the media list, which has the same size as mFragmentList.
                return mediaList.size();
            }
        });
        // Keeps up to ten pages on each side of the current one attached while swiping.
        mViewDataBinding.vpResource.setOffscreenPageLimit(10);
        mViewDataBinding.vpResource.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ((TextView) commonTitleView.mCommonTitleView.findViewById(R.id.tv_base_title_content)).setText(String.format("%d/%d", position + 1, mediaList.size()));
            }
        });
    }
}

/*
 * Binds each post of a paged list into a data-bound row. convert sets the entity, then fills in
 * the liker avatars, a nested comment list, a resource pager sized from the first resource's
 * dimensions, and rich text in which topic and mention markup becomes clickable spans. Clicks
 * leave through two optional callbacks set by the chainable setters. The pager's selected page is
 * written back into its PostEntity so a rebound row shows the same page again. A partial convert
 * with the "comment" payload refreshes only the nested comments.
 */
package com.dalnotix.guangying.home;

import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.HomeRecycleItemBinding;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourceOptionsEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.richtext.RichTextBuilder;
import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;
import com.dalnotix.guangying.view.zoomhelper.ZoomHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeAdapter extends BaseQuickAdapter<PostEntity, BaseDataBindingHolder<HomeRecycleItemBinding>>
        implements LoadMoreModule {
    /**
     * Group 2 is the display name and group 4 is the user id; the lazy .*? keeps two mentions in
     * one title from merging into a single match.
     */
    public final String mDEFAULT_mention_pattern = "(<xml><type>@</type><text>)(.*?)(</text><id>)(.*?)(</id></xml>)";
    public final String mTOPIC_mention_pattern = "(<xml><type>#</type><text>)(.*?)(</text></xml>)";

    /**
     * Both callbacks are optional and are checked for null only where they are used, so they can
     * be set after the adapter is created.
     */
    private OnClickCommentCallback mCommentCallback;
    private HomeResourcePagerAdapter.TagCallback mTagCallback;


    public HomeAdapter( int layoutResId,  List<PostEntity> data) {
        super(layoutResId, data);

    }

    public HomeAdapter setCommentCallback(OnClickCommentCallback commentCallback) {
        this.mCommentCallback = commentCallback;
        return this;
    }

    public HomeAdapter setTagCallback(HomeResourcePagerAdapter.TagCallback callback) {
        this.mTagCallback = callback;
        return this;
    }

    @Override
    protected void convert(BaseDataBindingHolder<HomeRecycleItemBinding> holder, PostEntity i) {
        HomeRecycleItemBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unbound.
        if (binding == null) {
            return;
        }

        binding.setEntity(i);
        bindDiscussAvatar(i, binding);
        bindCommentList(holder, i, binding);
        bindResourcePager(holder, i, binding);
        buildRichText(i, binding);
        // This forces the binding to apply now, so a recycled row doesn't briefly show the
        // previous post's values.
        binding.executePendingBindings();
    }

    @Override
    protected void convert(BaseDataBindingHolder<HomeRecycleItemBinding> holder, PostEntity item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // With the "comment" payload, only the nested comment list is rebuilt, and the avatars,
        // the pager and the text are left as they are.
        if (payloads.contains("comment")) {
            bindCommentList(holder, item, holder.getDataBinding());
        }
    }

    private void bindDiscussAvatar(PostEntity item, HomeRecycleItemBinding binding) {
        // A null like list gives an empty avatar list; otherwise each liker is mapped to its
        // user's head URL, in list order.
        binding.davAvatar.initDatas(item.getLike_friends() == null ? new
                ArrayList<String>() : (ArrayList<String>) CollectionUtils.collect(item.getLike_friends(),
                entity -> (entity).getUser().getHead_url()));
    }

    private void bindCommentList(BaseDataBindingHolder<HomeRecycleItemBinding> holder, PostEntity i, HomeRecycleItemBinding binding) {
        // A new child adapter is created on every bind, and it wraps the post's comment list
        // directly.
        HomeCommentAdapter childCommentAdapter = new HomeCommentAdapter(R.layout.home_list_item_comment_recycle_item, i.getComment_list());
        childCommentAdapter.setCommentCallback(new HomeCommentAdapter.OnClickCommentCallback() {
            @Override
            public void onClickComment(CommentEntity commentEntity) {
                if (null != mCommentCallback) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it still points at the right post after items above it shift.
                    mCommentCallback.onClickChildComment(holder.getAdapterPosition(), commentEntity);
                }
            }
        });
        binding.rvComment.setAdapter(childCommentAdapter);
    }

    private void bindResourcePager(BaseDataBindingHolder<HomeRecycleItemBinding> holder, PostEntity i, HomeRecycleItemBinding binding) {
        // Posts without resources skip all pager setup and keep whatever height and adapter the
        // recycled row already had.
        if (i.getResources() == null || i.getResources().isEmpty()) {
            return;
        }

        // Up to 10 pages on each side stay attached; the value is compared first so that rebinding
        // a recycled row does not set the limit again.
        if (binding.vpResource.getOffscreenPageLimit() != 10) {
            binding.vpResource.setOffscreenPageLimit(10);
        }

        // Only the first resource's size decides the pager height, so every page of one post
        // shares that height.
        ResourceOptionsEntity options = i.getResources().get(0).getOptions();
        int width = options.getWidth();
        int height = options.getHeight();
        // For example, with a screen 1080 wide and a first resource of 1000×2000, realHeight is
        // 1080/1000×2000 = 2160, the cap is 1080/3×4 = 1440, and the pager gets 1440. With a width
        // of 0 and a positive height, the division is infinite, the cast gives Integer.MAX_VALUE,
        // and the cap wins.
        int realHeight = (int) ((float) ScreenUtils.getScreenWidth() / width * height);
        // Pager height is capped at a 3:4 aspect ratio of the screen width
        int minHeight = (int) (ScreenUtils.getScreenWidth() / 3f * 4);

        int pagerHeight = Math.min(realHeight, minHeight);
        binding.clResource.getLayoutParams().height = pagerHeight;
        binding.clResource.requestLayout();

        // The pager adapter, the photoIndex observable and the page callback are created only the
        // first time a recycled row's pager is bound; later binds reuse them and only push new
        // data.
        HomeResourcePagerAdapter pagerAdapter = (HomeResourcePagerAdapter) binding.vpResource.getAdapter();
        if (pagerAdapter == null) {
            pagerAdapter = new HomeResourcePagerAdapter(R.layout.home_list_item_resource_pager_item, i.getResources());
            binding.setPhotoIndex(new ObservableInt(1));
            binding.vpResource.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    binding.getPhotoIndex().set(position + 1);
                    getItem(holder.getAdapterPosition()).setCurrentItem(position);
                }
            });
        }

        pagerAdapter.setTagCallback(mTagCallback);
        pagerAdapter.setPagerHeight(pagerHeight);
        pagerAdapter.setPosInParent(holder.getAdapterPosition());
        pagerAdapter.setSignEntityList(i.getSigns());
        // The reused adapter's data is replaced, so the pages show this post's resources and not
        // those of the row's previous post.
        pagerAdapter.setNewInstance(i.getResources());

        binding.vpResource.setAdapter(pagerAdapter);
        // The saved page is restored and the 1-based counter is synced with it; a post that was
        // never swiped uses getCurrentItem's value.
        binding.vpResource.setCurrentItem(i.getCurrentItem());
        binding.getPhotoIndex().set(i.getCurrentItem() + 1);

        ZoomHelper.Companion.addZoomableView(binding.vpResource);
    }

    /**
     * Rewrites the title's XML-like markup into display text and collects the models that
     * RichTextBuilder turns into clickable spans.
     */
    private void buildRichText(PostEntity post, HomeRecycleItemBinding binding) {
        RichTextBuilder builder = new RichTextBuilder(getContext());
        Matcher matcher;
        List<TopicModel> listTopic = new ArrayList<>();
        List<UserModel> listUser = new ArrayList<>();
        Pattern atPattern = Pattern.compile(mDEFAULT_mention_pattern);
        Pattern topicPattern = Pattern.compile(mTOPIC_mention_pattern);
        // Topics are rewritten first, and the mention pass then runs on the already rewritten
        // text.
        StringBuilder sb = new StringBuilder(post.getTitle());
        {
            int index = -1;
            int indexTemp;
            // The matcher scans a snapshot taken before any replacement, while sb shrinks as
            // matches are replaced, so each match is found again in the current text with indexOf.
            // Starting the search after the previous replacement makes repeated identical tags map
            // to successive occurrences.
            matcher = topicPattern.matcher(sb.toString());
            while (matcher.find()) {
                String title = sb.toString();
                String matchText = matcher.group();
                if (index != -1) {
                    indexTemp = title.indexOf(matchText, index);
                } else {
                    indexTemp = title.indexOf(matchText);
                }
                index = indexTemp;
                int matchEnd = index + matchText.length();
                // The topic id is left null; only the name comes from the markup.
                listTopic.add(new TopicModel(matcher.group(2), null));
                // Each topic tag is replaced by "#", its name and a backspace character; for
                // example, "<xml><type>#</type><text>cat</text></xml>" becomes "#cat\b". index is
                // then moved past this shorter replacement.
                matchText = "#" + matcher.group(2) + "\b";
                index += matchText.length();
                try {
                    sb.replace(indexTemp, matchEnd, matchText);
                } catch (StringIndexOutOfBoundsException ignore) {
                    //Empty
                }
            }
        }
        {
            int index = -1;
            int indexTemp;
            matcher = atPattern.matcher(sb.toString());
            while (matcher.find()) {
                String title = sb.toString();
                String matchText = matcher.group();
                if (index != -1) {
                    indexTemp = title.indexOf(matchText, index);
                } else {
                    indexTemp = title.indexOf(matchText);
                }
                index = indexTemp;
                int matchEnd = index + matchText.length();
                listUser.add(new UserModel(matcher.group(2), matcher.group(4)));
                // Mentions become "@", the name and a backspace, so the user id from group 4
                // survives only in the UserModel.
                matchText = "@" + matcher.group(2) + "\b";
                index += matchText.length();
                try {
                    sb.replace(indexTemp, matchEnd, matchText);
                } catch (StringIndexOutOfBoundsException ignore) {
                    //Empty
                }
            }
        }
        builder.setContent(sb.toString())
                .setAtColor(ColorUtils.getColor(R.color.color_306197))
                .setTopicColor(ColorUtils.getColor(R.color.color_306197))
                .setListUser(listUser)
                .setListTopic(listTopic)
                .setSpanTopicCallBack((view, model) -> TopicHomeActivity.actionStartTopic(getContext(), model.getTopicId(), model.getTopicName(), model.getTopicName()))
                .setSpanAtUserCallBack((view, model) -> MineActivity.actionStart(getContext(), model.getUser_id()))
                .setTextView(binding.etvContent)
                .build();
    }


    /**
     * Reports a nested comment click together with the outer row's position, so the receiver can
     * find the parent post.
     */
    public interface OnClickCommentCallback {
        void onClickChildComment(int homeAdapterPos, CommentEntity commentEntity);
    }
}

/*
 * Binds each resource shown in the pager. For every item it picks the sign entries whose resource
 * id equals the item's server id, then hands them to the data binding and to the tag click
 * callback. A file type of 1 sets up an image with a tag overlay fitted into the pager, and a file
 * type of 2 sets up a cover video player. The pager height, the full sign list, the parent
 * position and the callback are fields set from outside, and convert reads them each time an item
 * is bound.
 */
package com.dalnotix.guangying.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.HomeListItemResourcePagerItemBinding;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.utils.oss.OssImageUtil;
import com.dalnotix.guangying.view.PostListCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.List;

public class HomeResourcePagerAdapter
		extends BaseQuickAdapter<ResourcesEntity, BaseDataBindingHolder<HomeListItemResourcePagerItemBinding>> {

	/**
	 * Receives the sign entries that match the resource whose tag icon was tapped.
	 */
	public interface TagCallback {
		void onTagClick(List<SignEntity> data);
	}

	public static final String TAG = "HomeResourceAdapter";

	private final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
	/**
	 * Bounding height for fitting images; it stays 0 until setPagerHeight is called.
	 */
	private int               mPagerHeight;
	private List<SignEntity>  mSignEntityList;
	/**
	 * Passed to the video player as its play position; it is -1 until setPosInParent is called.
	 */
	private int mPosInParent = -1;
	private TagCallback mTagCallback;

	public HomeResourcePagerAdapter(int layoutResId, List<ResourcesEntity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseDataBindingHolder<HomeListItemResourcePagerItemBinding> holder, ResourcesEntity item) {
		HomeListItemResourcePagerItemBinding binding = holder.getDataBinding();
		if (binding != null) {
			// The matches are copied into one list per bind, so the binding and the click listener
			// share the same set for this item.
			final List<SignEntity> list = new ArrayList<>(CollectionUtils.select(mSignEntityList, new CollectionUtils.Predicate<SignEntity>() {
				@Override
				public boolean evaluate(SignEntity object) {
					return TextUtils.equals(object.getResource_id(), item.getServerId());
				}
			}));
			binding.ivTag.setOnClickListener(v -> {
				if (mTagCallback != null) {
					mTagCallback.onTagClick(list);
				}
			});
			binding.setSignList(list);
			binding.setEntity(item);
			binding.executePendingBindings();
			if (item.getFile_type() == 1) {
				int width = item.getOptions().getWidth();
				int height = item.getOptions().getHeight();

				int rootWidth = ScreenUtils.getScreenWidth();
				int rootHeight = mPagerHeight;

				// fit the image inside the pager while keeping its aspect ratio
				int finalHeight = height;
				int finalWidth = width;
				// The smaller scale wins: with a 1080 screen, a 1200 pager and a 2000x1000 image,
				// 0.54 is not above 1.2, so the width becomes 1080 and the height becomes 540.
				if (((float) rootWidth / finalWidth) > ((float) rootHeight / finalHeight)) {
					finalHeight = rootHeight;
					finalWidth = (int) ((float) finalHeight * width / height);
				} else {
					finalWidth = rootWidth;
					finalHeight = (int) ((float) finalWidth * height / width);
				}

				binding.insTag.loadTagPic(
						OssImageUtil.resizeBySL(item.getUrl(), 1080));

				//集合显示
				binding.insTag.setRootWidth(rootWidth);
				binding.insTag.setRootHeight(rootHeight);
				binding.insTag.setImgRealWidth(width);
				binding.insTag.setImgRealHeight(height);
				binding.insTag.setImgWidth(finalWidth);
				binding.insTag.setImgHeight(finalHeight);
				// Holders are recycled, so a previous item's tags are cleared before this item's
				// tags are added, and the new tags start hidden.
				binding.insTag.removeTags();
				binding.insTag.addTagViewFromTags(list);
				binding.insTag.hideTags();
			} else if (item.getFile_type() == 2) {
				PostListCoverVideo postListCoverVideo = binding.videoView;
				// One builder is shared by all video items, so every option is set again before
				// building onto this holder's player.
				gsyVideoOptionBuilder
						.setNeedShowWifiTip(false)
						.setIsTouchWiget(false)
						.setUrl(item.getUrl())
						.setPlayTag(TAG)
						.setThumbPlay(true)
						.setCacheWithPlay(false)
						.setDismissControlTime(500)
						.setPlayPosition(mPosInParent)
						.build(postListCoverVideo);
				postListCoverVideo.loadCoverImage(item.getOptions().getCover_url(), 0);
				try {
					// The duration text is read as seconds and scaled to milliseconds, so "15"
					// becomes 15000.
					postListCoverVideo.setDefaultDuration(Long.parseLong(item.getOptions().getDuration()) * 1000);
				} catch (NumberFormatException e) {
					// duration is not a number, keep the default
				}
			}
		}
		holder.getAdapterPosition();
	}

	public void setPagerHeight(int pagerHeight) {
		mPagerHeight = pagerHeight;
	}

	/**
	 * Holds signs for all resources; convert filters it per item, so it must be set before items
	 * are bound.
	 */
	public void setSignEntityList(List<SignEntity> list) {
		mSignEntityList = list;
	}

	public void setPosInParent(int posInParent) {
		mPosInParent = posInParent;
	}

	public void setTagCallback(TagCallback tagCallback) {
		mTagCallback = tagCallback;
	}
}

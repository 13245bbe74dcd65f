/*
 * Builds the post-creation list by row type. The outer adapter picks a binder by the class of each
 * row object: an ArrayList row becomes the photo strip, a DescriptionEntity the text box, and a
 * CommonBean a setting row. The nested PostCreatePhotoAdapter shows the picked media inside the
 * photo row. It adds one extra add-button slot while fewer than MAX_COUNT items are picked.
 * PostCreateActivity opens the gallery on view type 3 and sets the selection limit to MAX_COUNT
 * minus the current count.
 */
package com.dalnotix.guangying.post;

import android.net.Uri;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.PostCreatePhotoRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PostCreateAdapter
 * @Description 发表动态
 */
public class PostCreateAdapter extends BaseBinderAdapter implements LoadMoreModule
{
	public PostCreateAdapter(List<Object> data) {
		super(data);
		// The raw Class cast is needed because ArrayList.class cannot carry a type argument. Any
		// ArrayList row, whatever it holds, goes to PhotoBinder.
		addItemBinder((Class) ArrayList.class, new PostCreateBinder.PhotoBinder())
				.addItemBinder(PostCreateEntity.DescriptionEntity.class, new PostCreateBinder.DescriptionBinder())
				.addItemBinder(CommonBean.class, new PostCreateBinder.CommonBinder());
	}
	
	static class PostCreatePhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<PostCreatePhotoRecycleItemBinding>>
	{
		/**
		 * Static, so every instance shares one limit, and each constructor overwrites it; the
		 * adapter created last decides the limit for all of them.
		 */
		public static int MAX_COUNT;
		private final boolean type;
		
		public PostCreatePhotoAdapter(boolean type, List<LocalMedia> data) {
			super(R.layout.post_create_photo_recycle_item, data);
			this.type = type;
			// type true allows 10 items, shown as view type 1; false allows 1, shown as view type
			// 2.
			MAX_COUNT = type ? 10 : 1;
		}
		
		@Override
		protected void convert(BaseDataBindingHolder<PostCreatePhotoRecycleItemBinding> helper, LocalMedia item) {
			PostCreatePhotoRecycleItemBinding binding = helper.getDataBinding();
			String path = null;
			// A null item (the add slot) leaves path null. Images use the cropped path, and
			// anything else uses the cover path.
			if (item != null) {
				if (PictureMimeType.isHasImage(item.getMimeType())) {
					path = item.getCutPath();
				} else {
					path = item.getCoverPath();
				}
			}
			if (binding == null) {
				return;
			}
			binding.setEntity(item);
			// Content paths are parsed into a Uri, other paths are passed as strings, and a
			// missing path gives null.
			binding.setModel(path == null ? null : PictureMimeType.isContent(path) ? Uri.parse(path) : path);
			binding.executePendingBindings();
		}
		
		@Override
		public LocalMedia getItem(int position) {
			// getItemOrNull returns null for the add slot, which lies past the data, instead of
			// throwing; convert handles that null.
			return super.getItemOrNull(position);
		}
		
		// 未选满时多出一个添加按钮
		@Override
		protected int getDefItemCount() {
			// Example: with type false, one picked video gives 1 < 1 false, so 1 row and no add
			// button; with none picked it gives 0 + 1 = 1 add slot.
			return getData().size() < MAX_COUNT ? super.getDefItemCount() + 1 :
					super.getDefItemCount();
		}
		
		// 1 图片，2 视频，3 添加按钮
		@Override
		public int getItemViewType(int position) {
			// Any position past the data is the add slot.
			if (position < getData().size()) {
				if (type) {
					return 1;
				} else {
					return 2;
				}
			} else {
				return 3;
			}
		}
	}
}

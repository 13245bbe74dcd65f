package com.dalnotix.guangying.post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.PostCreateActivityBinding;
import com.dalnotix.guangying.databinding.PostCreateEntityDescriptionRecycleItemBinding;
import com.dalnotix.guangying.databinding.PostCreateEntityPhotoRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.richtext.RichEditText;
import com.dalnotix.guangying.richtext.model.UserModel;
import com.dalnotix.guangying.utils.GlideEngine;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.instagram.InsGallery;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName PostCreateActivity
 * @Description 发表动态
 */
public class PostCreateActivity extends AbstractDataBindingRecycleActivity<PostCreateActivityBinding, PostCreateViewModel, Object>
		implements OnItemClickListener
{
	/*-----------------------------------------------------------------------IntentParams-----| */
	public static final String PARAM_MEDIA_LIST = "param_media_list";
	
	// @用户、#话题的匹配规则，以退格符结尾
	public final String mDEFAULT_mention_pattern = "@[^(?!@)\\s]+?\\u0008";
	public final String mTOPIC_mention_pattern = "#[^(?!#)\\s]+?\\u0008";
	
	public static void actionStart(Context context, List<LocalMedia> mediaList) {
		context.startActivity(new Intent(context, PostCreateActivity.class)
				.putParcelableArrayListExtra(PARAM_MEDIA_LIST, (ArrayList<? extends Parcelable>) mediaList));
	}
	
	@Override
	protected BaseQuickAdapter onCreateAdapter(List<Object> dataList) {
		return new PostCreateAdapter(dataList);
	}
	
	@Override
	protected IRecyclerViewLayoutManager onCreateLayoutManager() {
		return new AbstractLinearLayoutManager(this);
	}
	
	@Override
	protected int getDefaultContentView() {
		return R.layout.post_create_activity;
	}
	
	@Override
	protected void setupViewModelObservable() {
		mViewModel.mMediaList = getIntent().getParcelableArrayListExtra(PARAM_MEDIA_LIST);
		super.setupViewModelObservable();
	}
	
	@Override
	protected void onInitBaseViewComplete(FrameLayout parent) {
		super.onInitBaseViewComplete(parent);
		setSwipeRefreshEnable(false);
		setLoadMoreEnable(false);
		// 添加分割线
		getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(this, 1,
				SizeUtils.dp2px(0.2f), ColorUtils.getColor(R.color.color_4d979797))
				.setAddPaddingLeft(SizeUtils.dp2px(25)).setAddPaddingRight(SizeUtils.dp2px(12)).setStartPosition(1).setExclusiveNum(0));
		// 选择合集回传值
		LiveEventBus.get("post_create_compilation_changed", CompilationEntity.class).observe(this, entity -> {
			CommonBean compilation = (CommonBean) getAdapterItemDataForPosition(5);
			compilation.setValue(entity.getName());
			compilation.setId(entity.getServerId());
		});
		// 选择位置回传值
		LiveEventBus.get("post_create_location_changed", PlaceEntity.class).observe(this, entity -> {
			CommonBean location = (CommonBean) getAdapterItemDataForPosition(3);
			location.setValue(entity.getName());
			location.setExtraData(entity);
		});
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		int itemViewType = adapter.getItemViewType(position);
		// 3 为添加图片的条目
		if (itemViewType == 3) {
			InsGallery.applyInstagramOptions(getApplicationContext(), PictureSelector.create(this)
					.openGallery(PictureMimeType.ofImage()))
					.imageEngine(GlideEngine.createGlideEngine())
					// 最大选择数量
					.maxSelectNum(PostCreateAdapter.PostCreatePhotoAdapter.MAX_COUNT - getPhotoAdapter().getData().size())
					.forResult(new OnResultCallbackListener<LocalMedia>()
					{
						@Override
						public void onResult(List<LocalMedia> result) {
							for (LocalMedia media : result) {
								long size = 0;
								if (PictureMimeType.isHasVideo(media.getMimeType())) {
									int[] videoSize;
									if (PictureMimeType.isContent(media.getPath())) {
										videoSize = MediaUtils.getVideoSizeForUri(PostCreateActivity.this, Uri.parse(media.getPath()));
										size = UriUtils.uri2File(Uri.parse(media.getPath())).length();
									} else {
										videoSize = MediaUtils.getVideoSizeForUrl(media.getPath());
										size = FileUtils.getFileByPath(media.getPath()).length();
									}
									media.setWidth(videoSize[0]);
									media.setHeight(videoSize[1]);
								} else {
									if (PictureMimeType.isContent(media.getCutPath())) {
										size = UriUtils.uri2File(Uri.parse(media.getCutPath())).length();
									} else {
										size = FileUtils.getFileByPath(media.getCutPath()).length();
									}
								}
								media.setSize(size);
							}
							BaseQuickAdapter adapter = getPhotoAdapter();
							adapter.getData().addAll(result);
							adapter.notifyDataSetChanged();
						}
						
						@Override
						public void onCancel() {
						}
					});
		}
	}
	
	/**
	 * 跳转到标签界面
	 */
	public void showTagFragment() {
		ArrayList<LocalMedia> list = (ArrayList<LocalMedia>) mViewModel.mMediaList;
		PostTagActivity.actionStart(this, list);
	}
	
	@Override
	protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
		builder.showBackButton(true)
				.setTitleContent("新动态")
				.setTitleRightText("发布")
				.setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a))
				.setListener(new GyCommonTitleView.CommonTitleListener()
				{
					@Override
					public void onCallBackListener() {
						onBackPressed();
					}
					
					@Override
					public void onCustomRightViewClick() {
						releasePost();
					}
				}).build();
	}
	
	/**
	 * 发布动态
	 */
	private void releasePost() {
		PostCreateEntityDescriptionRecycleItemBinding binding = DataBindingUtil.bind(getRecyclerView()
				.findViewHolderForAdapterPosition(1).itemView);
		if (binding == null) {
			return;
		}
		RichEditText editText = binding.richEt;
		
		Pattern mentionPattern = Pattern.compile(mDEFAULT_mention_pattern);
		Pattern topicPattern = Pattern.compile(mTOPIC_mention_pattern);
		
		Editable editable = new SpannableStringBuilder(editText.getText());
		// 处理TOPIC数据
		Matcher topicMatcher = topicPattern.matcher(editable.toString());
		int lastTopicEndMentionIndex = -1;
		while (topicMatcher.find()) {
			String editableStr = editable.toString();
			String fullTopic = topicMatcher.group();
			int startIndex;
			if (lastTopicEndMentionIndex != -1) {
				startIndex = editableStr.indexOf(fullTopic, lastTopicEndMentionIndex);
			} else {
				startIndex = editableStr.indexOf(fullTopic);
			}
			
			int endIndex = startIndex + fullTopic.length();
			
			// 获取到的真实的TOPIC
			String realTopicStr = fullTopic
					.replace("#", "")
					.replaceAll("\b", "");
			
			String topicSendStr = "<xml><type>" + "#" + "</type>" + "<text>" + realTopicStr +
					"</text></xml>" + " ";
			
			lastTopicEndMentionIndex = startIndex + topicSendStr.length();
			
			editable.replace(startIndex, endIndex, topicSendStr);
		}
		
		// 处理@数据
		Matcher matcher = mentionPattern.matcher(editable.toString());
		// 当前遍历到第几个Mention
		int findMentionIndex = 0;
		int lastEndMentionIndex = -1;
		List<UserModel> realUserList = editText.getRealUserList();
		while (matcher.find()) {
			String editableStr = editable.toString();
			// 原始的带@的字符串
			String fullMentionUser = matcher.group();
			// 开始替换的位置
			int startIndex;
			if (lastEndMentionIndex != -1) {
				startIndex = editableStr.indexOf(fullMentionUser, lastEndMentionIndex);
			} else {
				startIndex = editableStr.indexOf(fullMentionUser);
			}
			// 结束替换的位置
			int endIndex = startIndex + fullMentionUser.length();
			// 获取到的真实的@人的名字
			String realUserStr = fullMentionUser
					.replace("@", "")
					.replaceAll("\b", "");
			// 获取到的@人User Id
			String realUserId = realUserList.get(findMentionIndex).getUser_id();
			// 需要最终发到服务器的用户标记格式字符串
			String xmlFormatString = "<xml><type>" + "@" + "</type>" + "<text>" + realUserStr +
					"</text>" + "<id>" + realUserId + "</id></xml>" + " ";
			
			findMentionIndex++;
			lastEndMentionIndex = startIndex + xmlFormatString.length();
			
			editable.replace(startIndex, endIndex, xmlFormatString);
		}
		((PostCreateEntity.DescriptionEntity) getAdapterItemDataForPosition(1)).setContent(editable.toString());
		mViewModel.releasePost();
	}
	
	public PostCreateAdapter.PostCreatePhotoAdapter getPhotoAdapter() {
		PostCreateEntityPhotoRecycleItemBinding photoBinding = DataBindingUtil.findBinding(getRecyclerView()
				.findViewHolderForAdapterPosition(0).itemView);
		return (PostCreateAdapter.PostCreatePhotoAdapter) photoBinding.rvPhoto.getAdapter();
	}
}

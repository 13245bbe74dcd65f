package com.dalnotix.guangying.home;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.HomeMoreActionLayoutBinding;
import com.dalnotix.guangying.databinding.HomeReleasePostProgressLayoutBinding;
import com.dalnotix.guangying.dialog.comment.GyCommentListSheetBuilder;
import com.dalnotix.guangying.dialog.friend.GyFriendSheetBuilder;
import com.dalnotix.guangying.dialog.message.GyMessageSheetBuilder;
import com.dalnotix.guangying.dialog.report.GyReportSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.OnSheetItemClickListener;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.message.MessageChatListActivity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.post.GyVideoManager;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Home feed of posts. It handles item child clicks, comment and tag callbacks from the adapters,
 * and the unread-message badge in the title bar.
 */
public class HomeFragment
		extends AbstractDataBindingRecycleFragment<
		BaseFragmentDataBindingRecycleLayoutBinding,
		HomeViewModel,
		PostEntity>
		implements OnItemChildClickListener,
		           HomeAdapter.OnClickCommentCallback,
		           HomeResourcePagerAdapter.TagCallback,
		           ConversationManagerKit.MessageUnreadWatcher {

	public QMUIBottomSheet mCommentSheet;
	public QMUIBottomSheet    mLikeSheet;
	public QMUIBottomSheet    mReportSheet;
	private ProgressDialog    mProgressDialog;

	@Override
	protected BaseQuickAdapter onCreateAdapter(List<PostEntity> data) {
		return new HomeAdapter(R.layout.home_recycle_item, data)
				.setCommentCallback(this)
				.setTagCallback(this);
	}

	@Override
	protected IRecyclerViewLayoutManager onCreateLayoutManager() {
		return new PostLinearLayoutManager(getActivity());
	}

	@Override
	protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
		builder.showLeftIcon(R.drawable.ic_home_action_bar_logo)
		       .setCustomRightLayout(R.layout.home_common_title_right_layout)
		       .setListener(new GyCommonTitleView.CommonTitleListener() {
			       @Override
			       public void onCustomRightViewClick() {
				       ActivityUtils.startActivity(MessageChatListActivity.class);
			       }
		       })
		       .build().mCommonTitleView.setVisibility(View.VISIBLE);
	}

	/**
	 * Cached comment and like sheets are dropped so the next tap builds them against the refreshed
	 * data rather than reusing one from before the refresh.
	 */
	@Override
	public void onRefresh() {
		mCommentSheet = null;
		mLikeSheet = null;
		super.onRefresh();
	}

	@Override
	protected void onInitBaseViewComplete(FrameLayout parent) {
		super.onInitBaseViewComplete(parent);

		// The post-creation progress bar is attached to the app bar, so it stays visible above the
		// list while scrolling.
		final HomeReleasePostProgressLayoutBinding binding = HomeReleasePostProgressLayoutBinding.inflate(
				getLayoutInflater(),
				getAppBarLayout(),
				true
		);
		getRecyclerView().addItemDecoration(
				new GyCommonDividerDecoration(getActivity(), DividerItemDecoration.VERTICAL,
				                              SizeUtils.dp2px(20), Color.WHITE));
		getAdapter().addChildClickViewIds(
				R.id.iv_more, R.id.iv_avatar, R.id.tv_name, R.id.tv_follow,
				R.id.tv_location, R.id.tv_like, R.id.tv_like1, R.id.dav_avatar,
				R.id.iv_like, R.id.iv_action_more);
		getAdapter().setOnItemChildClickListener(this);

		getRecyclerView().setHasFixedSize(true);
		getRecyclerView().setItemViewCacheSize(4);

		// The pair holds the position recorded when delete was chosen, plus the post itself. If
		// the list has shifted since then, the position is looked up again. Removal happens only
		// when the item at the final position is that very instance, so a stale position never
		// removes a different post.
		mViewModel.mDeleteLiveData.observe(getViewLifecycleOwner(), pair -> {
			Integer position = pair.first;
			if (getAdapterItemDataForPosition(position) == null ||
					getAdapterItemDataForPosition(position) != pair.second) {
				position = getAdapter().getData().indexOf(pair.second);
			}
			if (getAdapterItemDataForPosition(position) != null &&
					getAdapterItemDataForPosition(position) == pair.second) {
				getAdapter().removeAt(position);
			}
		});

		// Progress is a fraction from 0 to 1, shown as percent. For example, 0.37 is shown as 37.
		// The dialog is built once and reused. It is dismissed at 1 or above and otherwise shown
		// if not already showing.
		mViewModel.mProgressLiveData.observe(getViewLifecycleOwner(), progress -> {
			if (mProgressDialog == null) {
				mProgressDialog = new ProgressDialog(getActivity());
				mProgressDialog.getWindow().setDimAmount(
						QMUIResHelper.getAttrFloatValue(
								getActivity().getTheme(),
								R.attr.qmui_bottom_sheet_background_dim_amount));
				mProgressDialog.setCanceledOnTouchOutside(false);
				// 设置对话框样式为水平进度条
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				// 设置提示消息
				mProgressDialog.setMessage("下载中...");
			}
			mProgressDialog.setProgress((int) (progress * 100));
			if (progress >= 1) {
				mProgressDialog.dismiss();
			} else {
				if (!mProgressDialog.isShowing()) {
					mProgressDialog.show();
				}
			}
		});

		// Same 0..1 scale as the download dialog. At 1 or above the bar stays for 1000 ms, then
		// hides and reloads the feed so the new post appears. A value of -1 hides the bar at once
		// without reloading.
		LiveEventBus.get("post_create_progress", Float.class).observe(getViewLifecycleOwner(), progress -> {
			binding.progress.setProgress((int) (progress * 100));
			if (binding.getRoot().getVisibility() != View.VISIBLE) {
				binding.getRoot().setVisibility(View.VISIBLE);
			}
			if (progress >= 1) {
				binding.getRoot().postDelayed(new Runnable() {
					@Override
					public void run() {
						binding.getRoot().setVisibility(View.GONE);
						HomeFragment.this.refreshByCode();
					}
				}, 1000);
			} else if (progress == -1) {
				binding.getRoot().setVisibility(View.GONE);
			}
		});
		// The event is delivered as a Pair of position and post. The position is trusted only if
		// it still holds the same instance; otherwise the list is scanned by identity or by equal
		// server id.
		LiveEventBus.get("post_delete_event", Pair.class).observe(getViewLifecycleOwner(),
				(Observer) new Observer<Pair<Integer, PostEntity>>() {
					@Override
					public void onChanged(Pair<Integer, PostEntity> pair) {
						Integer position = pair.first;
						boolean delete = false;
						PostEntity posterItemEntity = getAdapterItemDataForPosition(position);
						if (posterItemEntity != null && posterItemEntity == pair.second) {
							delete = true;
						} else {
							// the stored position is stale, look the post up in the current list
							for (int i = 0; i < getAdapter().getData().size(); i++) {
								PostEntity entity = getAdapterItemDataForPosition(i);
								if (entity == pair.second ||
										(pair.second.getServerId() != null && TextUtils.equals(entity.getServerId(), pair.second.getServerId()))) {
									position = i;
									delete = true;
									break;
								}
							}
						}

						if (delete) {
							getAdapter().removeAt(position);
						}
					}
				});
		// Registering before loading conversations lets the first unread count reach updateUnread.
		ConversationManagerKit.getInstance().addUnreadWatcher(this);
		ConversationManagerKit.getInstance().loadConversation(null);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Keeps list videos from playing while the fragment is not in front.
		GyVideoManager.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		GyVideoManager.releaseAllVideos();
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		PostEntity entity = getAdapterItemDataForPosition(position);

		switch (view.getId()) {
			case R.id.iv_more:
				showMoreSheet(position, entity);
				break;
			case R.id.iv_avatar:
			case R.id.tv_name:
				MineActivity.actionStart(getContext(), entity.getUser_id());
				break;
			case R.id.tv_follow:
				break;
			case R.id.iv_like:
				SmallBangView bangView = (SmallBangView) view;

				// 点赞
				mViewModel.doLike(entity, 1);

				entity.setIs_like(!entity.isIs_like());
				// like_count must be a decimal string for parseInt. The result is clamped at 0, so
				// unliking at "0" stays "0".
				entity.setLike_count(
						String.valueOf(
								Math.max(0,
								         Integer.parseInt(entity.getLike_count()) +
										         (!entity.isIs_like() ? -1 : 1)))
				);
				// The burst animation plays only when the post becomes liked, not on unlike.
				if (entity.isIs_like()) {
					bangView.likeAnimation();
				}
				break;
			case R.id.tv_location:
				TopicHomeActivity.actionStartPlace(getContext(), entity.getPlace_id(), entity.getPlace().getName());
				break;
			case R.id.tv_like:
			case R.id.tv_like1:
			case R.id.dav_avatar:
				showLikeSheet(entity);
				break;
			case R.id.iv_action_more:
				showMoreAction(view, entity);
				break;
		}
	}

	@Override
	public void onClickChildComment(int position, CommentEntity commentEntity) {
		// The tapped comment is not passed on; the sheet opens for the whole post.
		showCommentSheet(getAdapterItemDataForPosition(position), null);
	}

	@Override
	public void onTagClick(List<SignEntity> data) {
		// Tag entries are mapped to their users, so the sheet lists people rather than signs.
		showTagSheet(new ArrayList<>(CollectionUtils.collect(data, new CollectionUtils.Transformer<SignEntity, UserEntity>() {
			@Override
			public UserEntity transform(SignEntity input) {
				return input.getUser();
			}
		})));
	}

	/**
	 * The sheet entries and the click indices must stay in the same order: 0 sends, 1 saves, 2
	 * deletes or reports.
	 */
	private void showMoreSheet(int position, PostEntity entity) {
		new GyBottomSheetBuilder(getContext())
				.setAllowDrag(true)
				.setSheetBeans(new ArrayList<GyBottomSheetBean>() {
					{
						add(GyBottomSheetBean.builder()
								.setTitle("发送给朋友")
								.build()
						);
						add(GyBottomSheetBean.builder()
								.setTitle("保存" + (entity.getType() == 1 ? "图片" : "视频"))
								.build()
						);
						// The third entry reads "delete" for the post's owner and "report" for
						// anyone else. The click handler repeats the same check.
						add(GyBottomSheetBean.builder()
								.setTitle(TextUtils.equals(GyUserData.getUserInfo().getServerId(), entity.getUser_id()) ? "删除" : "举报")
								.setColor(ColorUtils.getColor(R.color.color_e94848))
								.build()
						);
					}
				})
				.setMode(GyBottomSheetBuilder.MODE_IOS)
				.setClickListener(new OnSheetItemClickListener() {
					@Override
					public void onClick(QMUIBottomSheet sheet, View target, int index, String tag) {
						switch (index) {
							case 0:
								showMessageSheet(entity);
								break;
							case 1:
								mViewModel.download(entity);
								break;
							case 2:
								if (TextUtils.equals(GyUserData.getUserInfo().getServerId(), entity.getUser_id())) {
									new GyBottomSheetBuilder(getContext())
											.setSheetBeans(new ArrayList<GyBottomSheetBean>() {
												{
													// Row 0 is only the bold confirmation prompt; only
													// row 1 deletes.
													add(GyBottomSheetBean.builder()
															.setTitle(
																	SpanUtils.with(null)
																	         .append(getString(R.string.string_whether_confirm_delete_post))
																	         .setSpans(new GyMediumBoldSpan())
																	         .create()
															)
															.setColor(ColorUtils.getColor(R.color.color_000000))
															.setTextSize(12)
															.setHeight(SizeUtils.dp2px(50))
															.build()
													);
													add(GyBottomSheetBean.builder()
															.setTitle(getString(R.string.string_confirm_delete_moment))
															.setColor(ColorUtils.getColor(R.color.color_e94848))
															.setTextSize(14)
															.setHeight(SizeUtils.dp2px(50))
															.build()
													);
												}
											})
											.setClickListener(new OnSheetItemClickListener() {
												@Override
												public void onClick(QMUIBottomSheet sheet, View target, int index, String tag) {
													if (index == 1) {
														// 删除
														GyVideoManager.onPause();
														mViewModel.deletePost(position, entity);
													}
												}
											})
											.build()
											.show();
								} else {
									showReportSheet(entity);
								}
								break;
							default:
								break;
						}
					}
				})
				.build()
				.show();
	}

	private void showMoreAction(View target, PostEntity entity) {
		HomeMoreActionLayoutBinding moreActionLayoutBinding = HomeMoreActionLayoutBinding.inflate(
				LayoutInflater.from(getContext())
		);

		QMUIPopup                   popupTip;
		popupTip = QMUIPopups.popup(getContext(), SizeUtils.dp2px(135))
		                     .view(moreActionLayoutBinding.getRoot())
		                     .borderColor(Color.TRANSPARENT)
		                     .preferredDirection(QMUIPopup.DIRECTION_TOP)
		                     .offsetYIfTop(SizeUtils.dp2px(15))
		                     .animStyle(QMUIPopup.ANIM_GROW_FROM_RIGHT)
		                     .arrow(false)
		                     .edgeProtection(0, 0,
		                                     SizeUtils.dp2px(20), 0
		                     )
		                     .bgColor(Color.TRANSPARENT);

		moreActionLayoutBinding.ivComment.setOnClickListener(view -> {
			popupTip.dismiss();
			showCommentSheet(entity, null);
		});
		moreActionLayoutBinding.ivMessage.setOnClickListener(view -> {
			popupTip.dismiss();
			showMessageSheet(entity);
		});
		moreActionLayoutBinding.ivCollect.setOnClickListener(view -> {
			// The local flag flips before the request. The toast appears only when the post
			// becomes collected.
			entity.setIs_collection(!entity.isIs_collection());
			if (entity.isIs_collection()) {
				GyToastUtils.showShort("收藏成功");
			}
			mViewModel.doCollect(entity, 1);
			popupTip.dismiss();
		});
		moreActionLayoutBinding.setEntity(entity);
		popupTip.show(target);
	}

	private void showCommentSheet(PostEntity postEntity, CommentEntity commentEntity) {
		// The open sheet is reused only when its root view's tag equals this post's server id; any
		// other post gets a new sheet.
		if (mCommentSheet == null || mCommentSheet.getRootView().getTag() == null ||
				!TextUtils.equals((String) mCommentSheet.getRootView().getTag(), postEntity.getServerId())) {
			mCommentSheet = new GyCommentListSheetBuilder(getContext(), this, this)
					.setPostEntity(postEntity)
					.setType(1)
					.setTargetComment(commentEntity)
					.setSubmitCallback(new GyCommentListSheetBuilder.SubmitCallback() {
						@Override
						public void onCommentSubmit() {
							// The "comment" payload lets the adapter do a partial rebind of the
							// post's comment area.
							getAdapter().notifyItemChanged(
									getAdapter().getData().indexOf(postEntity)
									, "comment");
						}
					})
					.setRadius(SizeUtils.dp2px(20))
					.setAllowDrag(true)
					.build();
		}
		mCommentSheet.show();
	}

	private void showLikeSheet(PostEntity entity) {
		// Same reuse rule as the comment sheet, keyed on the post's server id.
		if (mLikeSheet == null || mLikeSheet.getRootView().getTag() == null ||
				!TextUtils.equals((String) mLikeSheet.getRootView().getTag(), entity.getServerId())) {
			mLikeSheet = new GyFriendSheetBuilder(getContext(), this, this)
					.setTitle("点赞")
					.setBindId(entity.getServerId())
					.setRadius(SizeUtils.dp2px(20))
					.setAllowDrag(true)
					.build();
		}
		mLikeSheet.show();
	}

	private void showTagSheet(List<UserEntity> data) {
		new GyFriendSheetBuilder(getContext(), this, this)
				.setTitle("同伴")
				.setEntityList(data)
				.setRadius(SizeUtils.dp2px(20))
				.setAllowDrag(true)
				.build()
				.show();
	}

	private void showReportSheet(PostEntity entity) {
		// Reused only for the same post, as the comment and like sheets are.
		if (mReportSheet == null || !TextUtils.equals((String) mReportSheet.getRootView().getTag(), entity.getServerId())) {
			mReportSheet = new GyReportSheetBuilder(getContext(), this, this, 1, entity.getServerId())
					.setRadius(SizeUtils.dp2px(20))
					.setAllowDrag(true)
					.build();
		}
		mReportSheet.show();
	}

	private void showMessageSheet(PostEntity entity) {
		new GyMessageSheetBuilder(getContext(), this, this, entity)
				.setRadius(SizeUtils.dp2px(20))
				.setAllowDrag(true)
				.build()
				.show();
	}

	@Override
	public void updateUnread(int unRead) {
		// The badge shows for any positive unread count and hides for zero or less.
		if (unRead > 0) {
			mViewDataBinding.getRoot().findViewById(R.id.fl_unread).setVisibility(View.VISIBLE);
		} else {
			mViewDataBinding.getRoot().findViewById(R.id.fl_unread).setVisibility(View.GONE);
		}
	}
}

/*
 * Supplies the row binders for the post-creation list: a strip of picked media, a rich-text
 * description editor with user and topic pickers, and tappable setting rows. Each binder reaches
 * the screen through ActivityUtils.getTopActivity(), so the activity on top must be the post
 * screen and must implement every interface it is cast to below. The privacy row opens a popup
 * chooser. That chooser writes its result into list item 4, which PostCreateViewModel fills with
 * the privacy row and reads again when posting.
 */
package com.dalnotix.guangying.post;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyCommonRecycleItemBinding;
import com.dalnotix.guangying.databinding.PostCreateEntityDescriptionRecycleItemBinding;
import com.dalnotix.guangying.databinding.PostCreateEntityPhotoRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.dialog.post.GyPostAtSheetBuilder;
import com.dalnotix.guangying.dialog.post.GyPostTopicSheetBuilder;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.richtext.RichEditBuilder;
import com.dalnotix.guangying.richtext.listener.OnEditTextUtilJumpListener;
import com.dalnotix.guangying.richtext.model.TopicModel;
import com.dalnotix.guangying.richtext.model.UserModel;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

public class PostCreateBinder {

    /**
     * 选择图片
     */
    static class PhotoBinder extends QuickDataBindingItemBinder<List<LocalMedia>, PostCreateEntityPhotoRecycleItemBinding> {

        @Override
        public PostCreateEntityPhotoRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return PostCreateEntityPhotoRecycleItemBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<PostCreateEntityPhotoRecycleItemBinding> holder, List<LocalMedia> data) {
            RecyclerView recyclerView = holder.getDataBinding().rvPhoto;
            // The adapter is built only the first time this RecyclerView is bound. A rebound
            // holder keeps its existing adapter, so the divider decoration is also added just once
            // instead of stacking on each bind.
            if (recyclerView.getAdapter() == null) {
                // Whether the first item's MIME type starts with "image" sets the mode for the
                // whole strip, so data must hold at least one item.
                PostCreateAdapter.PostCreatePhotoAdapter photoAdapter =
                        new PostCreateAdapter.PostCreatePhotoAdapter(data.get(0).getMimeType().startsWith("image"), data);
                // The top activity must implement OnItemClickListener, otherwise this cast throws
                // ClassCastException.
                photoAdapter.setOnItemClickListener((OnItemClickListener) ActivityUtils.getTopActivity());
                recyclerView.setAdapter(photoAdapter);
                recyclerView.addItemDecoration(new GyCommonDividerDecoration(getContext(), 0, SizeUtils.dp2px(10), ColorUtils.getColor(R.color.color_ffffff)));
            }
        }
    }


    /**
     * 简介描述
     */
    static class DescriptionBinder extends QuickDataBindingItemBinder<PostCreateEntity.DescriptionEntity, PostCreateEntityDescriptionRecycleItemBinding> {
        /**
         * One builder per binder, reconfigured on every convert call with that call's EditText, so
         * it serves the most recently bound description row.
         */
        public final RichEditBuilder mRichEditBuilder = new RichEditBuilder();

        public DescriptionBinder() {
        }

        @Override
        public PostCreateEntityDescriptionRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return PostCreateEntityDescriptionRecycleItemBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<PostCreateEntityDescriptionRecycleItemBinding> holder, PostCreateEntity.DescriptionEntity data) {
            PostCreateEntityDescriptionRecycleItemBinding dataBinding = holder.getDataBinding();
            if (holder.getDataBinding() != null) {
                // executePendingBindings applies the entity to the views at once rather than on
                // the next frame, before the rich-text setup below touches richEt.
                dataBinding.setEntity(data);
                dataBinding.executePendingBindings();
            }

            // Callbacks handed to the rich-text editor. Each one opens a picker sheet on the top
            // activity and inserts the picked entry into richEt.
            OnEditTextUtilJumpListener editTextUtilJumpListener = new OnEditTextUtilJumpListener() {
                @Override
                public void notifyAt() {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // The top activity must be both a LifecycleOwner and a ViewModelStoreOwner for
                    // these casts to succeed.
                    new GyPostAtSheetBuilder(topActivity, (LifecycleOwner) topActivity, (ViewModelStoreOwner) topActivity).setOnItemClickListener(entity -> {
                        // An empty nickname falls back to the username. For example, nickname ""
                        // and username "u1" inserts "u1", keyed by the user's server id.
                        dataBinding.richEt.resolveAtResultByEnterAt(new UserModel(TextUtils.isEmpty(entity.getNickname()) ? entity.getUsername() : entity.getNickname(), entity.getServerId()));
                    }).build().show();
                }

                @Override
                public void notifyTopic() {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    new GyPostTopicSheetBuilder(topActivity, (LifecycleOwner) topActivity, (ViewModelStoreOwner) topActivity).setOnItemClickListener(entity -> {
                        dataBinding.richEt.resolveTopicResultByEnter(new TopicModel(entity.getName(), entity.getServerId()));
                    }).build().show();
                }
            };

            // Fresh empty topic and user model lists are passed on each bind, and both kinds of
            // link are colored #306197.
            mRichEditBuilder
                    .setEditText(dataBinding.richEt)
                    .setTopicModels(new ArrayList<>())
                    .setUserModels(new ArrayList<>())
                    .setColorAtUser("#306197")
                    .setColorTopic("#306197")
                    .setEditTextAtUtilJumpListener(editTextUtilJumpListener).builder();
            dataBinding.richEt.setIsRequestTouchIn(true);
        }
    }

    /**
     * 文字相关操作
     */
    static class CommonBinder extends QuickDataBindingItemBinder<CommonBean, GyCommonRecycleItemBinding> {

        @Override
        public GyCommonRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return GyCommonRecycleItemBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<GyCommonRecycleItemBinding> holder, CommonBean data) {
            GyCommonRecycleItemBinding dataBinding = holder.getDataBinding();
            if (dataBinding != null) {
                dataBinding.setCommonBean(data);
                dataBinding.executePendingBindings();
            }
        }

        @Override
        public void onClick(BinderDataBindingHolder<GyCommonRecycleItemBinding> holder, View view, CommonBean data, int position) {
            super.onClick(holder, view, data, position);

            // Rows are dispatched by their key string. A key outside these four cases gets only
            // the base click handling.
            switch (data.getKey()) {
                case PostCreateEntity.COMMON_KEY.KEY_FRIEND:
                    // Tagging friends only works while the post screen is the top activity;
                    // otherwise the tap does nothing.
                    if (ActivityUtils.getTopActivity() instanceof PostCreateActivity) {
                        ((PostCreateActivity) ActivityUtils.getTopActivity()).showTagFragment();
                    }
                    break;
                case PostCreateEntity.COMMON_KEY.KEY_LOCATION:
                    LocationActivity.requestPermissionAndLaunch();
                    break;
                case PostCreateEntity.COMMON_KEY.KEY_COLLECTION:
                    ActivityUtils.startActivity(CompilationActivity.class);
                    break;
                case PostCreateEntity.COMMON_KEY.KEY_PRIVACY:
                    showPrivacyPopup(view);
                    break;
            }
        }

        /**
         * Built lazily on the first privacy tap and then reused, so the chooser's adapter and its
         * checked row persist between openings.
         */
        private QMUIPopup mPrivacyPop;

        private void showPrivacyPopup(View targetView) {
            if (mPrivacyPop == null) {
                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setPadding(SizeUtils.dp2px(30), SizeUtils.dp2px(23), SizeUtils.dp2px(30), SizeUtils.dp2px(23));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new GyCommonDividerDecoration(getContext(), 1, SizeUtils.dp2px(17.5f), ColorUtils.getColor(R.color.color_ffffff)));
                PostCreatePrivacyAdapter headerAdapter = new PostCreatePrivacyAdapter();
                headerAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // setCheck moves the check mark and returns the chosen id and label. Both are
                    // copied into item 4 of this binder's data, where PostCreateViewModel places
                    // the privacy row and where releasePost later reads the id.
                    CommonBean commonBean = ((PostCreatePrivacyAdapter) adapter).setCheck(position);
                    ((CommonBean) getData().get(4)).setValue(commonBean.getValue().get());
                    ((CommonBean) getData().get(4)).setId(commonBean.getId());
                    // mPrivacyPop is already assigned by the time a row can be clicked, because
                    // the list is only visible once the popup is built and shown.
                    mPrivacyPop.dismiss();
                });
                recyclerView.setAdapter(headerAdapter);
                // The popup is centered in the screen with no arrow, 10dp corners and a 10dp edge
                // margin. It is dimmed by the theme's bottom-sheet dim amount.
                mPrivacyPop = QMUIPopups.popup(getContext(), -1)
                        .view(recyclerView)
                        .borderColor(Color.TRANSPARENT)
                        .dimAmount(QMUIResHelper.getAttrFloatValue(getContext().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount))
                        .radius(SizeUtils.dp2px(10))
                        .preferredDirection(QMUIPopup.DIRECTION_CENTER_IN_SCREEN)
                        .animStyle(QMUIPopup.ANIM_AUTO)
                        .arrow(false)
                        .edgeProtection(SizeUtils.dp2px(10))
                        .bgColor(ColorUtils.getColor(R.color.color_ffffff));
            }
            // The tapped row is passed as the anchor view; the popup itself is placed by its
            // center-in-screen direction.
            mPrivacyPop.show(targetView);
        }
    }

}

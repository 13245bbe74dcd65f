/*
 * Lets the user search the people they follow and pick one, returning that user to the caller.
 * Both search inputs write the keyword into the view model's request bean and call onRefresh; a
 * row tap puts the chosen UserEntity under RESULT_USER in a RESULT_OK intent and finishes, and
 * PostTagFragment reads it in onActivityResult.
 */
package com.dalnotix.guangying.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.TagUserActivityBinding;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GySearchEditText;
import com.luck.picture.lib.immersive.ImmersiveManage;

import java.util.List;

public class TagUserActivity extends AbstractDataBindingRecycleActivity<TagUserActivityBinding, TagUserViewModel, UserEntity> {
    /**
     * Extra key shared with PostTagFragment, which reads it with getSerializableExtra.
     */
    public static final String RESULT_USER = "result_user";
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.tag_user_activity;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<UserEntity> data) {
        return new TagUserAdapter(R.layout.tag_user_recycle_item, data, false);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setStatusBar() {
        ImmersiveManage.immersiveAboveAPI23(this,
                true,
                true,
                Color.BLACK, Color.BLACK, false);
    }

    @Override
    protected void setupEmptyViewComplete() {
        // Skips the base setup and only paints the empty layout's first child black to match the
        // black status bar.
        getAdapter().getEmptyLayout().getChildAt(0).setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout layout) {
        super.onInitBaseViewComplete(layout);
        // The view model asks for up to 1000 users per request and filters locally, so paging and
        // pull-to-refresh are off.
        setLoadMoreEnable(false);
        setSwipeRefreshEnable(false);
        mViewDataBinding.etSearch.setOnEditSearchListener(new GySearchEditText.OnEditSearchListener() {
            @Override
            public void onEditSearch(CharSequence content) {
                mViewModel.mFollowListRequestBean.setKeyword(content.toString());
                onRefresh();
            }
        });
        // On the keyboard's search key the keyword is applied and the keyboard hidden, returning
        // false so default handling still runs; any other action returns true and is consumed.
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.mFollowListRequestBean.setKeyword(v.getEditableText().toString());
                onRefresh();
                KeyboardUtils.hideSoftInput(this);
                return false;
            }
            return true;
        });
        // Cancel finishes without setResult, so the caller gets RESULT_CANCELED and adds no tag.
        mViewDataBinding.tvCancel.setOnClickListener(v -> finish());
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            UserEntity data = getAdapterItemDataForPosition(position);
            Intent intent = new Intent();
            intent.putExtra(RESULT_USER, data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}

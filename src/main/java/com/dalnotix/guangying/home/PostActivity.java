/*
 * Hosts a single PostFragment under the shared title bar. Callers open it through either
 * actionStart overload, passing a Serializable title. The title bar shows a styled title only when
 * that extra is a PostTitleEntity, and its back button acts like the system back key. Every touch
 * event is offered to ZoomHelper before normal dispatch.
 */
package com.dalnotix.guangying.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.PostActivityBinding;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.view.zoomhelper.ZoomHelper;

import java.io.Serializable;

public class PostActivity extends AbstractDataBindingActivity<PostActivityBinding, AbstractViewModel> {

    public static final String PARAM_TITLE = "param_title";

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.post_activity;
    }

    public static void actionStart(Context context, Serializable postTitle) {
        context.startActivity(new Intent(context, PostActivity.class).putExtra(PARAM_TITLE, postTitle));
    }

    public static void actionStart(Fragment fragment, Serializable postTitle) {
        // Uses the fragment's own startActivity, so the launch goes through the fragment's host.
        fragment.startActivity(new Intent(fragment.getContext(), PostActivity.class).putExtra(PARAM_TITLE, postTitle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GyCommonTitleView.CommonTitleViewBuilder builder = GyCommonTitleView.CommonTitleViewBuilder.newBuilder(mViewDataBinding.getRoot().findViewById(R.id.rl_base_common_title_view));
        // Any extra that is missing or is not a PostTitleEntity becomes null, and the title
        // content is then set to null.
        final PostTitleEntity postTitle = getIntent().getSerializableExtra(PARAM_TITLE) instanceof PostTitleEntity ? (PostTitleEntity) getIntent().getSerializableExtra(PARAM_TITLE) : null;

        builder
                .showBackButton(true)  /// 显示返回按钮
                .setTitleContent(postTitle != null ? PostManager.buildTitleSpan(postTitle.getImageType(), postTitle.getTitle(), postTitle.getSubtitle()) : null)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        // Routes the title bar's back button through the normal back handling.
                        PostActivity.this.onBackPressed();
                    }
                }).build();

        // Needs PostManager's mLaunchEntity, which the first load clears; a recreated screen keeps
        // the fragment that Android restores.
        if (savedInstanceState == null) {
            // The fragment gets the empty-state tip from the launch entity and is placed in
            // fl_container.
            final PostFragment postFragment = PostFragment.newInstance(PostManager.getInstance().mLaunchEntity.getEmptyTip());
            FragmentUtils.add(getSupportFragmentManager(), postFragment, R.id.fl_container);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If ZoomHelper consumes the event and returns true, the || skips the activity's own
        // dispatch, so views underneath never see that touch.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this) || super.dispatchTouchEvent(event);
    }
}

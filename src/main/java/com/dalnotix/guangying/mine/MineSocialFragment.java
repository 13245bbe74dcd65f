/*
 * One tab page of the social screen: a refreshable list of users for a given user id and list
 * type. newInstance stores the type and user id as arguments. A private factory turns them into a
 * MineSocialViewModel scoped to this fragment, so each tab has its own view model, separate from
 * the activity's. Taps on a row's action or remove button go to relationAction or removeFollower.
 * A refresh also posts the tab-refresh event so the parent activity reloads the counts in the tab
 * labels.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;

import java.util.List;

public class MineSocialFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, MineSocialViewModel, Object>
        implements OnItemChildClickListener {

    /**
     * The values are 16, 32, 48, 64 and 80. 48 equals TYPE_MY_FRIEND | TYPE_FOLLOWING, so types
     * must be compared with == and not tested as bit flags.
     */
    public static final int TYPE_MY_FRIEND = 1 << 4;
    public static final int TYPE_FOLLOWING = 1 << 5;
    public static final int TYPE_FOLLOWER = 48;
    public static final int TYPE_RECOMMENDED_USER = 64;
    public static final int TYPE_COMMON_FRIEND = 80;

    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_USER_ID = "arg_user_id";

    public static MineSocialFragment newInstance(String userId, int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_USER_ID, userId);
        MineSocialFragment mineSocialFragment = new MineSocialFragment();
        mineSocialFragment.setArguments(args);
        return mineSocialFragment;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<Object> dataList) {
        // Only the followers list marks its user rows as followers.
        return new MineSocialAdapter(dataList, mViewModel.type == TYPE_FOLLOWER);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getActivity());
    }

    @Override
    protected MineSocialViewModel setupViewModel() {
        // The factory is needed because the view model is built from the type and user id. Passing
        // the fragment as owner keeps each tab's view model apart.
        return new ViewModelProvider(this, new ViewModelFactory(getActivity().getApplication(), getArguments()))
                .get(MineSocialViewModel.class);
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder titleViewBuilder) {
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout basefragmentLayout) {
        super.onInitBaseViewComplete(basefragmentLayout);
        // This gives a 10dp gap between rows. The top padding adds the same gap above the first
        // row, and turning off clipToPadding lets rows scroll through that padding.
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(getActivity(),
                DividerItemDecoration.VERTICAL, SizeUtils.dp2px(10), 0));
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10), 0, 0);
        getRecyclerView().setClipToPadding(false);
        // The adapter reports clicks on these child views to onItemChildClick only after their ids
        // are registered.
        getAdapter().addChildClickViewIds(R.id.tv_action, R.id.tv_remove);
        getAdapter().setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        Object data = getAdapterItemDataForPosition(position);
        if (id == R.id.tv_action) {
            // Both plain user rows and recommendation rows pass a UserEntity to relationAction; a
            // recommendation is unwrapped to its user first.
            if (data instanceof UserEntity) {
                UserEntity entity = (UserEntity) data;
                mViewModel.relationAction(entity, view);
            } else if (data instanceof RecommendedUserEntity) {
                UserEntity entity = ((RecommendedUserEntity) data).getUser();
                mViewModel.relationAction(entity, view);
            }
        } else if (id == R.id.tv_remove) {
            mViewModel.removeFollower((UserEntity) data, view);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The event bus tells MineSocialActivity to fetch the tab counts again, so the labels
        // match the reloaded list.
        LiveEventBus.get("mine_social_tab_refresh").post(true);
    }

    private static class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

        /**
         * Read only when the view model is first created; later lookups on the same fragment reuse
         * that instance, so the factory does not run again.
         */
        private Bundle arguments;

        public ViewModelFactory(@NonNull Application application, Bundle args) {
            super(application);
            this.arguments = args;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass == MineSocialViewModel.class) {
                return (T) new MineSocialViewModel(Utils.getApp(), arguments.getInt(ARG_TYPE),
                        arguments.getString(ARG_USER_ID));
            }
            // Any other class falls back to standard AndroidViewModel creation.
            return super.create(modelClass);
        }
    }
}

/*
 * Builds a bottom sheet that lists users, either loaded page by page as the like list for a bind
 * id, or taken from a supplied list when there is no bind id. When the content is created, it gets
 * a GyFriendSheetViewModel from the store owner, gives it the bind id, the external list and fresh
 * LiveData, and observes them. Each delivered page either replaces or extends the adapter,
 * depending on the inherited page counter, and the next-page value decides whether load-more ends.
 * Tapping a row opens that user's profile, and its action button asks the view model to change the
 * follow relation. All setters must run before build, since they are read during content creation.
 */
package com.dalnotix.guangying.dialog.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyFriendListRecycleItemBinding;
import com.dalnotix.guangying.databinding.GyFriendListSheetBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import java.util.List;

public class GyFriendSheetBuilder extends GyBaseSheetBuilder<GyFriendSheetBuilder> {

    private GyFriendSheetViewModel mViewModel;
    private String mBindId;
    private String mSheetTitle;
    /**
     * Used only when the bind id is empty; the view model then shows this list as the whole
     * result.
     */
    private List<UserEntity> mEntityList;

    public GyFriendSheetBuilder(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        super(context, lifecycleOwner, viewModelStoreOwner);
    }

    public GyFriendSheetBuilder setTitle(String title) {
        this.mSheetTitle = title;
        return this;
    }

    public GyFriendSheetBuilder setBindId(String bindId) {
        this.mBindId = bindId;
        return this;
    }

    public GyFriendSheetBuilder setEntityList(List<UserEntity> entityList) {
        this.mEntityList = entityList;
        return this;
    }

    @Override
    protected View onCreateContentView(QMUIBottomSheet sheet, QMUIBottomSheetRootLayout rootLayout, Context context) {
        GyFriendListSheetBinding binding = GyFriendListSheetBinding.inflate(LayoutInflater.from(context));
        binding.setTitle(mSheetTitle);
        // The view model is scoped to the store owner, so sheets built on the same owner share one
        // instance; that is why its fields are overwritten below on every creation.
        mViewModel = new ViewModelProvider(mViewModelStoreOwnerWeakReference.get(), new ViewModelProvider.AndroidViewModelFactory(Utils.getApp())).get(GyFriendSheetViewModel.class);

        binding.ivClose.setOnClickListener(v -> sheet.dismiss());
        // Starts with no data; rows arrive through the LiveData observer.
        FriendListAdapter adapter = new FriendListAdapter(R.layout.gy_friend_list_recycle_item, null);
        // Child clicks are only reported for ids registered here.
        adapter.addChildClickViewIds(R.id.tv_action);
        adapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> a, View view, int position) -> {
            UserEntity entity = adapter.getItem(position);
            if (view.getId() == R.id.tv_action) {
                mViewModel.relationAction(view, entity);
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> a, View view, int position) -> {
            MineActivity.actionStart(context,adapter.getItem(position).getServerId());
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page counter is advanced before the request, so the observer sees a value above
            // 1 and appends instead of replacing.
            mPage++;
            mViewModel.onLoadMore(mPage);
        });
        // Load-more fires when the list is scrolled to within 5 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        binding.rvBottomSheet.setItemAnimator(null);
        binding.rvBottomSheet.setAdapter(adapter);
        binding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context, LinearLayout.VERTICAL, SizeUtils.dp2px(20), 0));

        rootLayout.setTag(mBindId);
        // An empty bind id here makes the view model skip the network and publish mEntityList.
        mViewModel.mRequestBean.setBind_id(mBindId);

        mViewModel.mExternalDataSource = mEntityList;

        // New LiveData objects on each creation mean observers from an earlier sheet on the same
        // view model stay attached to the old objects and get none of this sheet's data.
        mViewModel.mDataListLiveData = new MutableLiveData<List<UserEntity>>();
        mViewModel.mUpdateNextPage = new MutableLiveData<Integer>();
        mViewModel.mDataListLiveData.observe(mLifecycleOwnerWeakReference.get(), baseEntities -> {
            // The first page replaces the list and scrolls to the top; later pages are appended.
            if (mPage == 1) {
                adapter.setNewInstance(baseEntities);
                binding.rvBottomSheet.scrollToPosition(0);
            } else {
                adapter.addData(baseEntities);
            }
            // The view model sets the next-page value before the list, so by now mNextPage is up
            // to date; a value of 0 or less ends paging and hides the load-more footer.
            if (mNextPage <= 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The sheet is expanded after every update so that newly loaded rows are visible.
            mDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        mViewModel.mUpdateNextPage.observe(mLifecycleOwnerWeakReference.get(), s -> mNextPage = s);
        // Initial request uses the inherited page counter as it currently stands.
        mViewModel.requestRetrofitData(mPage);
        return binding.getRoot();
    }


    static class FriendListAdapter extends BaseQuickAdapter<UserEntity, BaseDataBindingHolder<GyFriendListRecycleItemBinding>> implements LoadMoreModule {
        /**
         * Read once per adapter and handed to every row, so each row can compare its user with the
         * signed-in user.
         */
        private final String myUserId = GyUserData.getUserInfo().getServerId();

        public FriendListAdapter(int layoutResId, List<UserEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseDataBindingHolder<GyFriendListRecycleItemBinding> holder, UserEntity entity) {
            GyFriendListRecycleItemBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setMyUserId(myUserId);
                binding.setEntity(entity);
                binding.executePendingBindings();
            }
        }
    }
}

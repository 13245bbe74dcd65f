/*
 * Drives a paged, pull-to-refresh RecyclerView screen from a DefaultRecycleViewModel. onCreate
 * registers LiveData observers and requests page 1. Each list or error the ViewModel posts goes
 * through dispatchOperationList, which picks one of three paths: replace the data after a refresh,
 * append after a load-more, or build the list with initBaseView. The page counters mPage and
 * mNextPage and the flag mIsQueryingData are shared by the refresh and load-more callbacks, so
 * neither request starts while another is running.
 */
package com.dalnotix.guangying.base.arch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: MVVM环境基类
 */
public abstract class AbstractDataBindingRecycleActivity<V extends ViewDataBinding, VM extends DefaultRecycleViewModel<T>, T> extends AbstractDataBindingActivity<V, VM> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These stay null until initBaseView runs, which happens on the first response, so every use
     * checks for null.
     */
    private RecyclerView mRecyclerView = null;
    private SwipeRefreshLayout mPullRefreshLayout = null;
    private BaseQuickAdapter mAdapter = null;
    /**
     * 页码
     */
    private int mPage = 1;
    /**
     * 下拉刷新是否可用
     */
    private boolean mSwipeRefreshEnable = true;

    /**
     * 上拉加载更多是否可用
     */
    private boolean mLoadingMoreEnable = true;

    /**
     * 下一页的页码
     */
    private int mNextPage = 2;

    /**
     * Mirrors the ViewModel's querying flag; dispatchOperationList resets it to false when a
     * result arrives, and the refresh and load-more callbacks return early while it is true.
     */
    private boolean mIsQueryingData = false;
    private AppBarLayout mAppBarLayout;
    private IRecyclerViewLayoutManager mRecyclerViewLayoutManager;

    private View mLoadingView;
    private ViewGroup mContentView;

    /**
     * The observers are registered before the first request so the ViewModel's first result has a
     * receiver; requestRetrofitData gets mPage, which is 1 here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GyCommonTitleView.CommonTitleViewBuilder builder = GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view));
        /*当前Activity控制Title显示内容*/
        buildTitleView(builder);
        setupViewModelObservable();

        setupErrorDialogAndClearDataObservable();
        setupUpdateNextPageObservable();
        //首次数据加载请求
        mViewModel.requestRetrofitData(mPage);
    }

    /**
     * Drops the adapter's click listeners and the view references so they do not keep the
     * destroyed activity reachable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(null);
            mAdapter.setOnItemClickListener(null);
            mAdapter.setOnItemChildLongClickListener(null);
            mAdapter.setOnItemLongClickListener(null);
            mAdapter = null;
        }
        if (mContentView != null) {
            mContentView.removeAllViews();
            mContentView = null;
        }
        mLoadingView = null;
    }

    /**
     * 监听更新数据
     */
    protected void setupViewModelObservable() {
        // The loading view is made visible on every emission, true or false, as long as
        // isShowFirstLoading allows it and the view is still in the layout.
        mViewModel.mIsQueryingData.observe(this, isQuerying -> {
            mIsQueryingData = isQuerying;
            if (isShowFirstLoading()) {
                View view = mViewDataBinding.getRoot().findViewById(R.id.base_loading_view);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewModel.mDataListLiveData.observe(this, tList -> {
            dispatchOperationList(tList, false);
        });
    }

    private void setupErrorDialogAndClearDataObservable() {
        // An error clears loading state through dispatchOperationList, then replaces the empty
        // view based on connectivity. If the adapter was null, dispatchOperationList has just
        // built it with initBaseView, so the branch below still runs.
        mViewModel.mErrorDialogAndClearData.observe(this, s -> {
            setCanScroll(true);
            dispatchOperationList(null, true);
            if (mAdapter != null && mRecyclerView != null) {
                if (NetworkUtils.isConnected()) {
                    mAdapter.setEmptyView(getErrorDataEmptyView());
                    setupEmptyViewComplete();
                } else {
                    mAdapter.setEmptyView(getErrorNetEmptyView());
                    setupNetEmptyViewComplete();
                }
            }
            KeyboardUtils.hideSoftInput(AbstractDataBindingRecycleActivity.this);
        });
    }

    /**
     * 设置页码更新监听
     */
    private void setupUpdateNextPageObservable() {
        // The ViewModel reports the next page here; the value 0 or -1 makes the dispatch and init
        // paths call loadMoreEnd.
        mViewModel.mUpdateNextPage.observe(this, page -> {
            mNextPage = page;
        });
    }

    /**
     * 根据加载结果 设置Adapter剩余loadMore状态设置
     *
     * @param dataList 加载到的数据
     * @param isError  是否加载失败
     */
    protected synchronized void dispatchOperationList(List<T> dataList, boolean isError) {
        mIsQueryingData = false;
        // The loading view is removed from its parent, not hidden, so after the first result it is
        // gone for good and the querying observer no longer finds it.
        View viewById = mViewDataBinding.getRoot().findViewById(R.id.base_loading_view);
        if (viewById != null && mViewDataBinding.getRoot() instanceof ViewGroup) {
            ViewGroup o = (ViewGroup) viewById.getParent();
            o.removeView(viewById);
        }
        // Refresh path: onRefresh disabled load-more and set mPage to 1. The data is replaced only
        // on success, and an empty or null list shows the empty view through onLoadError.
        if (mAdapter != null && !mAdapter.getLoadMoreModule().isEnableLoadMore() && mPullRefreshLayout != null && mPage == 1 && mRecyclerView != null) {//下拉刷新
            mPullRefreshLayout.setRefreshing(false);
            if (!isError) {
                mAdapter.setNewInstance(dataList);
                if (dataList != null && dataList.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    onLoadError(mAdapter);
                }
            }
            mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
            if (mNextPage == 0 || mNextPage == -1) {
                mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
            }
            setCanScroll(true);
        } else if (mAdapter != null && mAdapter.getLoadMoreModule().isEnableLoadMore() && mAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Loading && mPullRefreshLayout != null && !mPullRefreshLayout.isEnabled()) {//加载更多
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            mAdapter.addData(dataList);
            if (mNextPage == 0 || mNextPage == -1) {
                mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
            } else {
                if (isError) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    // Rolls back the increment made in onLoadMore so a retry asks for the same
                    // page. For example, page 3 fails, mPage goes back to 2, and the next
                    // load-more asks for 3 again.
                    mPage -= 1;
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            onLoadMoreRequestComplete();
        } else {// 第一次进入页面或者刷新后的首次数据初始化
            initBaseView(dataList);
            setCanScroll(true);
        }
    }

    private void onLoadMoreRequestComplete() {
        // Restores pulling to the configured setting, undoing the disable done in onLoadMore.
        mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);
        setCanScroll(true);
    }

    /**
     * Does nothing before initBaseView has created the layout manager.
     */
    private void setCanScroll(boolean canScroll) {
        if (mRecyclerViewLayoutManager != null) {
            mRecyclerViewLayoutManager.setScrollVertically(canScroll);
        }
    }

    /**
     * 准备初始化相关操作
     */
    private void initBaseView(List<T> tList) {
        // onCreateAdapter runs before the null checks, so mAdapter is set even when a missing view
        // or layout manager ends setup early and leaves the list unwired.
        mRecyclerView = findViewById(R.id.base_recycler_view);
        mPullRefreshLayout = findViewById(R.id.base_activity_mvvm_refresh_view);
        mAdapter = onCreateAdapter(tList);
        if (mRecyclerView == null) {
            return;
        }
        if (mPullRefreshLayout == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mRecyclerViewLayoutManager = onCreateLayoutManager();
        if (mRecyclerViewLayoutManager == null) {
            return;
        }
        if (mRecyclerViewLayoutManager.getLayoutManager() == null) {
            return;
        }
        mPullRefreshLayout.setOnRefreshListener(this);
        mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipping while a query runs keeps mPage from advancing twice for one request.
                if (mIsQueryingData) {
                    return;
                }
                mPage++;
                if (mPullRefreshLayout != null) {
                    // Pulling is disabled during load-more so a refresh cannot overlap it;
                    // dispatchOperationList also uses the disabled state to recognise the
                    // load-more path.
                    mPullRefreshLayout.setEnabled(false);
                }
                mViewModel.onLoadMore(mPage);
            }
        });
        // Load-more fires once the list scrolls within five items of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(5);
        mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
        mAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());

        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager.getLayoutManager());// recyclerView的初始化
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideSoftInput(AbstractDataBindingRecycleActivity.this);
            return false;
        });
        // A null or empty first page shows the empty view straight away.
        if (tList == null || tList.size() == 0) {
            onLoadError(mAdapter);
        }
        mAppBarLayout = findViewById(R.id.base_app_bar_layout);
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    SwipeRefreshLayout pullLayout = getPullRefreshLayout();
                    if (pullLayout != null) {
                        // Pulling is enabled only when the app bar is fully expanded (offset 0 or
                        // more), pulling is allowed, and no load-more is running.
                        if (verticalOffset >= 0 && mSwipeRefreshEnable && mAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading) {
                            pullLayout.setEnabled(true);
                        } else {
                            pullLayout.setEnabled(false);
                        }
                    }
                }
            });
        }
        if (mNextPage == 0 || mNextPage == -1) {
            mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
        }
        // Tells the ViewModel that setup is done, then passes the bottom container to the subclass
        // hook; findViewById gives null if the layout lacks it.
        mViewModel.onActivityInitBaseViewComplete();
        FrameLayout container = findViewById(R.id.fl_base_data_binding_bottom_container);
        onInitBaseViewComplete(container);
    }

    public boolean loadingViewIsAdd() {
        boolean loadingViewIsAdd = false;
        // mContentView is read only when mLoadingView is non-null. A true result also stops the
        // refresh spinner, which is why onRefresh can just return.
        if (mLoadingView != null && mContentView.indexOfChild(mLoadingView) != -1) {
            if (mPullRefreshLayout != null) {
                mPullRefreshLayout.setRefreshing(false);
            }
            loadingViewIsAdd = true;
        }
        return loadingViewIsAdd;
    }

    protected void setupNetEmptyViewComplete() {

    }

    protected void setupEmptyViewComplete() {

    }

    protected void onInitBaseViewComplete(FrameLayout bottomContainer) {

    }

    /**
     * Uses getErrorEmptyView when online and the network-unavailable layout when offline, then
     * runs the matching hook.
     */
    protected void onLoadError(BaseQuickAdapter adapter) {
        if (adapter != null && mRecyclerView != null) {
            if (NetworkUtils.isConnected()) {
                adapter.setEmptyView(getErrorEmptyView());
                setupEmptyViewComplete();
            } else {
                adapter.setEmptyView(getErrorNetEmptyView());
                setupNetEmptyViewComplete();
            }
        }
    }

    public SwipeRefreshLayout getPullRefreshLayout() {
        return mPullRefreshLayout;
    }

    public int getPage() {
        return mPage;
    }

    public int getNextPage() {
        return mNextPage;
    }

    /**
     * The flag is kept even before the adapter exists; initBaseView applies it then, and a refresh
     * reapplies it after it was turned off.
     */
    public void setLoadMoreEnable(boolean flag) {
        mLoadingMoreEnable = flag;
        if (mAdapter != null) {
            mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
        }
    }

    public void setSwipeRefreshEnable(boolean flag) {
        mSwipeRefreshEnable = flag;
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);
        }
    }

    public T getAdapterItemDataForPosition(int position) {
        T item = null;
        // Positions past the end give null. A negative position throws inside get, and the catch
        // turns that into null as well.
        if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
            try {
                item = (T) mAdapter.getData().get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return item;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setPage(int page) {
        mPage = page;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.base_activity_data_binding_recycle_layout;
    }

    @Override
    protected VM setupViewModel() {
        // Reads the second type argument (the VM) from the direct superclass declaration; for
        // example, extends AbstractDataBindingRecycleActivity<FooBinding, FooViewModel, Item>
        // yields FooViewModel. Without concrete arguments there, it falls back to
        // DefaultRecycleViewModel.
        Type type = getClass().getGenericSuperclass();
        Class tClass = DefaultRecycleViewModel.class;
        if (type instanceof ParameterizedType) {
            Type vmType = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vmType instanceof Class) {
                tClass = (Class) vmType;
            }
        }
        return (VM) createViewModel(this, tClass);
    }

    /**
     * ViewModel变量的BR id，子类可以通过重写该方法自定义
     */
    @Override
    protected int setupViewModelId() {
        return BR.viewModel;
    }

    public AppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }

    /**
     * 退出登录的回调，默认空实现，有需要就重写
     */
    public void logout() {

    }

    protected abstract void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder);

    @Override
    public void onRefresh() {
        if (loadingViewIsAdd()) {
            return;
        }
        if (mIsQueryingData) {
            return;
        }
        // Resets the counters to page 1 with next page 2, and turns off load-more so that
        // dispatchOperationList takes the refresh path when the result arrives.
        mNextPage = 2;
        mPage = 1;
        if (mAdapter != null) {
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        mViewModel.onSwipeRefresh(mPage);
    }

    public void refreshByCode() {
        if (mIsQueryingData) {
            return;
        }
        // SwipeRefreshLayout.setRefreshing(true) does not notify its listener, so the spinner is
        // shown here and onRefresh is called directly.
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.setRefreshing(true);
        }
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        onRefresh();
    }

    protected int getErrorDataEmptyView() {
        return R.layout.base_default_empty_view;
    }

    protected int getErrorEmptyView() {
        return R.layout.base_default_empty_view;
    }

    protected int getErrorNetEmptyView() {
        return R.layout.base_net_unavailable_view;
    }

    protected boolean isShowFirstLoading() {
        return true;
    }

    /**
     * Passed to loadMoreEnd; false keeps the end-of-list footer visible.
     */
    protected boolean isLoadMoreEndGone() {
        return false;
    }

    protected abstract BaseQuickAdapter onCreateAdapter(List<T> data);

    protected abstract IRecyclerViewLayoutManager onCreateLayoutManager();
}

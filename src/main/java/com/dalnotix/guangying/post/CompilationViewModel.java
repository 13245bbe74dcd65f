/*
 * Loads the current user's compilations for the selection grid. Swipe refresh and load-more both
 * go to requestRetrofitData, which fetches the whole list in one request and publishes it through
 * the inherited LiveData fields.
 */
package com.dalnotix.guangying.post;

import android.app.Application;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.user.GyUserData;

import java.util.List;

/**
 * @ClassName CompilationViewModel
 * @Description 创建动态时，选择合集ViewModel
 */
public class CompilationViewModel extends DefaultRecycleViewModel<CompilationEntity> {
	/**
	 * Read once when the ViewModel is built, so a later change of the logged-in user is not seen
	 * here.
	 */
	public String mUserId = GyUserData.getUserInfo().getServerId();
	
	public CompilationViewModel(Application application) {
		super(application);
	}
	
	@Override
	public void onSwipeRefresh(int nextPage) {
		requestRetrofitData(nextPage);
	}
	
	@Override
	public void onLoadMore(int nextPage) {
		requestRetrofitData(nextPage);
	}
	
	@Override
	public void requestRetrofitData(int nextPage) {
		super.requestRetrofitData(nextPage);
		// nextPage is not passed to the repository, so every refresh or load-more request returns
		// the same full list.
		GyRepository.getCompilationsList(mUserId, true, new GyHttpCallback<List<CompilationEntity>>(this, this)
		{
			@Override
			protected void onSuccess(List<CompilationEntity> data) {
				// The next-page value is set before the list, so data observers already see -1
				// when the list arrives.
				mUpdateNextPage.setValue(-1);
				mDataListLiveData.setValue(data);
			}
		});
	}
}

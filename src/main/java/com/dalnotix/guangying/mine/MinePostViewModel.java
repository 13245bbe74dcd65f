/*
 * Loads one user's posts in pages of 30, from the regular or the sign endpoint depending on type;
 * on the first page of the post type it also fetches the user's compilations. Results go out
 * through LiveData: compilations through mCompilationLiveData, posts through the inherited
 * mDataListLiveData, and an empty page sets mUpdateNextPage to -1. The fragment fills mUserEntity,
 * type and the request's user_id before it asks for data.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostListRequestBean;

import java.util.List;

public class MinePostViewModel extends DefaultRecycleViewModel<PostEntity> {
  public MutableLiveData<List<CompilationEntity>> mCompilationLiveData = new MutableLiveData<>();
  public UserEntity mUserEntity;
  public PostListRequestBean mRequestBean = new PostListRequestBean();
  /**
   * Compared with MinePostFragment.ARGS_LIST_TYPE_POST; any other value uses the sign endpoint.
   */
  public int type;

  public MinePostViewModel(Application application) {
    super(application);
    // Size and options stay fixed for every request; only the page number changes from one call to
    // the next.
    mRequestBean.setSize(30);
    mRequestBean.setOptions(0);
  }

  @Override
  public void onSwipeRefresh(int page) {
    // Refresh and load-more share one request path, and only the page number tells them apart.
    requestRetrofitData(page);
  }

  @Override
  public void onLoadMore(int page) {
    requestRetrofitData(page);
  }

  @Override
  public void requestRetrofitData(int page) {
    super.requestRetrofitData(page);
    mRequestBean.setPage(page);
    if (type == MinePostFragment.ARGS_LIST_TYPE_POST) {
      // Compilations come only with page 1, so a refresh updates the strip and a load-more does
      // not.
      if (page == 1) {
        GyRepository.getCompilationsList(mUserEntity.getServerId(), false, new GyHttpCallback<List<CompilationEntity>>(this) {
          @Override
          protected void onSuccess(List<CompilationEntity> compilationEntities) {
            mCompilationLiveData.setValue(compilationEntities);
          }
        });
      }
      GyRepository.getPostList(mRequestBean, new GyHttpCallback<List<PostEntity>>(this, this) {
        @Override
        protected void onSuccess(List<PostEntity> list) {
          if (list == null || list.isEmpty()) {
            // -1 is sent for a null or empty page, and the list is still posted so observers see
            // the empty result.
            mUpdateNextPage.setValue(-1);
          }
          mDataListLiveData.setValue(list);
        }
      });
    } else {
      GyRepository.getSignPostList(mRequestBean, new GyHttpCallback<List<PostEntity>>(this, this) {
        @Override
        protected void onSuccess(List<PostEntity> list) {
          if (list == null || list.isEmpty()) {
            mUpdateNextPage.setValue(-1);
          }
          mDataListLiveData.setValue(list);
        }
      });
    }
  }
}

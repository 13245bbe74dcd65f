/*
 * Binds each post in the grid to a data-binding item layout, giving it a fixed column width, the
 * post itself and the signed-in user's server id. The width and the user id are worked out once
 * per adapter instance, so every row shares the same values. LoadMoreModule lets the base adapter
 * append further pages.
 */
package com.dalnotix.guangying.mine;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MinePostRecycleItemBinding;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.user.GyUserData;

import java.util.List;

public class MinePostAdapter extends BaseQuickAdapter<PostEntity, BaseDataBindingHolder<MinePostRecycleItemBinding>> implements LoadMoreModule {
  /**
   * Read once in the constructor, so a later change of signed-in user shows only in a newly
   * created adapter.
   */
  private final String myUserId;
  /**
   * Column width is a third of the screen minus two 3dp gaps; for example a 1080px screen at 3x density
   * gives (1080 - 9 * 2) / 3 = 354px.
   */
  private int mItemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(3) * 2) / 3;

  public MinePostAdapter(int layoutResId, List<PostEntity> data) {
    super(layoutResId, data);
    myUserId = GyUserData.getUserInfo().getServerId();
  }

  @Override
  protected void convert(BaseDataBindingHolder<MinePostRecycleItemBinding> holder, PostEntity item) {
    MinePostRecycleItemBinding dataBinding = holder.getDataBinding();
    // When the holder has no binding, the row is left unbound.
    if (dataBinding != null) {
      dataBinding.setImageWidth(mItemWidth);
      dataBinding.setEntity(item);
      dataBinding.setMyUserId(myUserId);
      // Applies the three variables at once rather than on the next frame, so a reused row doesn't
      // briefly show the previous post.
      dataBinding.executePendingBindings();
    }
  }
}

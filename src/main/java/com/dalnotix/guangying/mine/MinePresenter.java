/*
 * Chooses actions and view visibility on a profile by comparing a UserEntity with the signed-in
 * user. userFollowPrivate is the shared gate: the PM button and the other-user tabs show only when
 * it holds, and the social page opens when it holds or when the user is the signed-in one.
 * mainAction opens profile editing for your own profile and otherwise hands a relation action to
 * MineViewModel.
 */
package com.dalnotix.guangying.mine;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.entity.UserRelation;
import com.dalnotix.guangying.message.MessageChatActivity;
import com.dalnotix.guangying.user.GyUserData;

public class MinePresenter {
  public void viewRecommendedOrPM(UserEntity user) {
    if (user == null) return;
    if (TextUtils.equals(user.getServerId(), GyUserData.getUserInfo().getServerId())) {
      // On your own profile this opens the social page with socialType 3; for anyone else it
      // starts a private chat.
      startSocialPage(user, 3);
    } else {
      MessageChatActivity.privateMessage(user);
    }
  }

  public static void startSocialPage(UserEntity user, int socialType) {
    if (user == null) return;
    // If neither check passes, nothing is opened.
    if (TextUtils.equals(user.getServerId(), GyUserData.getUserInfo().getServerId()) || userFollowPrivate(user)) {
      MineSocialActivity.actionStart(ActivityUtils.getTopActivity(), user.getServerId(), socialType);
    }
  }

  public void mainAction(View view, MineViewModel viewModel) {
    if (viewModel == null) return;
    if (viewModel.mIsUserMine) {
      ActivityUtils.startActivity(ProfileActivity.class);
    } else {
      viewModel.relationAction(view, viewModel.mUserLiveData.getValue());
    }
  }

  public int getPMVisibility(UserEntity user) {
    if (user == null) return View.GONE;
    return userFollowPrivate(user) ? View.VISIBLE : View.GONE;
  }

  public int getOtherUserTabVisibility(UserEntity user) {
    if (user == null) return View.GONE;
    return userFollowPrivate(user) ? View.VISIBLE : View.GONE;
  }

  public static boolean userFollowPrivate(UserEntity user) {
    // Holds when privacy_type is 1 or the relation is FOLLOW_EACH or FOLLOWING. user must be
    // non-null, and callers check that first.
    return user.getPrivacy_type() == 1 || user.getUserRelation() == UserRelation.FOLLOW_EACH || user.getUserRelation() == UserRelation.FOLLOWING;
  }
}

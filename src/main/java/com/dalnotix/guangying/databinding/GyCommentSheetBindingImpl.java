/*
 * Implements the comment sheet binding by recording what changed in the bit mask mDirtyFlags and
 * applying only the matching view updates when the data binding library runs executeBindings.
 * Setters and observable callbacks set bits under the instance lock and request a rebind.
 * executeBindings takes and clears the mask, then re-reads the view model's comment text, its
 * target comment and that comment's user, and re-registers them in observable slots 1, 2 and 0. It
 * then writes the hint, the text and the avatar image. A two-way listener pushes edits in
 * etContent back into viewModel.mCommentContent.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.UserEntity;

public class GyCommentSheetBindingImpl extends GyCommentSheetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_send, 3);
  }
  // variables
  private String mOldAvatar;
  /**
   * Together with mOldAvatar above and the drawable below, holds the last values passed to
   * loadImageUrl, so that the next call receives the old and new values side by side.
   */
  private boolean mOldBooleanTrue;
  private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
  // listeners
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on every text change of etContent and copies the text into viewModel.mCommentContent.
    // If there is no view model, or its field is null, the edit is dropped. mViewModel is read
    // once into a local so that a concurrent setViewModel cannot swap it between the check and the
    // write.
    @Override
    public void onChange() {
      // Inverse of viewModel.mCommentContent.get()
      //         is viewModel.mCommentContent.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
      // localize variables for thread safety
      // viewModel
      GyCommentSheetViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mCommentContent
      ObservableField<String> viewModelMCommentContent = null;
      // viewModel.mCommentContent != null
      boolean viewModelMCommentContentJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelMCommentContent = viewModel.mCommentContent;
        viewModelMCommentContentJavaLangObjectNull = (viewModelMCommentContent) != (null);
        if (viewModelMCommentContentJavaLangObjectNull) {
          viewModelMCommentContent.set(((String) (callbackArg_0)));
        }
      }
    }
  };
  // Combined Long value
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a four-slot array: slot 0 is the LinearLayout root, 1 the avatar, 2 the text
   * box and 3 the send button.
   */
  public GyCommentSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GyCommentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots used with updateRegistration: 0 is the target comment's
    // user, 1 the comment text field and 2 the target comment.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.etContent.setTag(null);
    this.ivAvatar.setTag(null);
    this.ll1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is the full-bind bit, and every dependency mask in executeBindings includes it.
      // Assigning it instead of OR-ing is therefore enough: the full pass covers any bits it
      // overwrites.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 and 60 are the variable ids for avatar and viewModel. Any other id returns false, so the
    // caller can tell that this layout has no such variable.
    if (2 == variableId) {
      setAvatar((String) variable);
    }
    else if (60 == variableId) {
      setViewModel((GyCommentSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      // Bit 0x8 marks a new avatar; the image is reloaded when 0x8 or 0x200 is set.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable GyCommentSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 marks a new view model. It is part of the text mask 0x212, the comment mask 0x3f5
      // and the hint mask 0x235, so the text, the hint and all three observable slots are
      // refreshed.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the object was registered in. Returning true tells the library to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTargetCommentUser((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
      case 1 :
        return onChangeViewModelMCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTargetComment((com.dalnotix.guangying.entity.CommentEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTargetCommentUser(com.dalnotix.guangying.entity.UserEntity ViewModelTargetCommentUser, int fieldId) {
    // fieldId 0 means the whole user changed and sets 0x1. Ids 19, 42, 49 and 58 set 0x20. Both
    // bits are in the hint mask 0x235, so they recompute the reply hint; other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 19: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 42: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 49: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 58: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMCommentContent, int fieldId) {
    // A whole-value change of the ObservableField arrives as fieldId 0. It sets 0x2, which selects
    // the text read and setText through mask 0x212.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTargetComment(com.dalnotix.guangying.entity.CommentEntity ViewModelTargetComment, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock. A change that arrives during the bind sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatar = mAvatar;
    com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel viewModel = mViewModel;
    // read viewModel.mCommentContent.get()
    java.lang.String viewModelMCommentContentJavaLangStringGet = null;
    // read viewModel.targetComment
    CommentEntity viewModelTargetComment = null;
    // read viewModel.targetComment.user
    UserEntity viewModelTargetCommentUser = null;
    // read viewModel.targetComment == null
    boolean viewModelTargetCommentJavaLangObjectNull = false;
    // hint of etContent
    java.lang.String viewModelTargetCommentHint = null;

    if ((dirtyFlags & 0x3f7L) != 0) {

        // updateRegistration re-points slot 1 at the current field, or drops it when the field is
        // null. This way later set calls on the field reach onFieldChange.
        if ((dirtyFlags & 0x212L) != 0) {
                // read viewModel.mCommentContent
                ObservableField<String> viewModelMCommentContent = null;

                if (viewModel != null) {
                    // read viewModel.mCommentContent
                    viewModelMCommentContent = viewModel.mCommentContent;
                }

                updateRegistration(1, viewModelMCommentContent);

                if (viewModelMCommentContent != null) {
                    // read viewModel.mCommentContent.get()
                    viewModelMCommentContentJavaLangStringGet = viewModelMCommentContent.get();
                }
        }
        if ((dirtyFlags & 0x3f5L) != 0) {
          if (viewModel != null) {
            // read viewModel.targetComment
            viewModelTargetComment = viewModel.targetComment;
          }
          updateRegistration(2, viewModelTargetComment);

          if ((dirtyFlags & 0x3d5L) != 0) {

              if (viewModelTargetComment != null) {
                  // read viewModel.targetComment.user
                  viewModelTargetCommentUser = viewModelTargetComment.getUser();
              }
              updateRegistration(0, viewModelTargetCommentUser);

              if ((dirtyFlags & 0x255L) != 0) {

                  if (viewModelTargetCommentUser != null) {
                      // read viewModel.targetComment.user.remark
                      viewModelTargetCommentUser.getRemark();
                  }
              }

              if ((dirtyFlags & 0x295L) != 0) {

                  if (viewModelTargetCommentUser != null) {
                      // read viewModel.targetComment.user.nickname
                      viewModelTargetCommentUser.getNickname();
                  }
              }

              if ((dirtyFlags & 0x315L) != 0) {

                  if (viewModelTargetCommentUser != null) {
                      // read viewModel.targetComment.user.username
                      viewModelTargetCommentUser.getUsername();
                  }
              }
          }
          // The null test picks a branch bit: 0x800 when there is no target comment, 0x400 for a
          // reply. For example, setViewModel with a null targetComment sets 0x10, takes 0x800 and
          // ends with the fixed comment hint.
          if ((dirtyFlags & 0x235L) != 0) {

            viewModelTargetCommentJavaLangObjectNull = (viewModelTargetComment) == (null);
            if (viewModelTargetCommentJavaLangObjectNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
        }
    }

    // The reply hint is the prefix plus the user's displayName. If the user or the name is null,
    // String.valueOf supplies the text null.
    if ((dirtyFlags & 0x400L) != 0) {

            if (viewModelTargetComment != null) {
                // read viewModel.targetComment.user
                viewModelTargetCommentUser = viewModelTargetComment.getUser();
            }
            updateRegistration(0, viewModelTargetCommentUser);

            // read "回复 @" + viewModel.targetComment.user.displayName
            viewModelTargetCommentHint = "回复 @" + String.valueOf(viewModelTargetCommentUser != null ? viewModelTargetCommentUser.getDisplayName() : null);
    }

    if ((dirtyFlags & 0x235L) != 0) {
      // read viewModel.targetComment == null ? "评论..." : "回复 @" + viewModel.targetComment.user.displayName
      if (viewModelTargetCommentJavaLangObjectNull) {
        viewModelTargetCommentHint = "评论...";
      }
    }
    else {
      viewModelTargetCommentHint = null;
    }

    if ((dirtyFlags & 0x235L) != 0) {
        this.etContent.setHint(viewModelTargetCommentHint);
    }
    if ((dirtyFlags & 0x212L) != 0) {
        TextViewBindingAdapter.setText(this.etContent, viewModelMCommentContentJavaLangStringGet);
    }
    // The inverse listener is attached only on a full bind, not on each text change.
    if ((dirtyFlags & 0x200L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
    }
    // The adapter receives the previous avatar, placeholder drawable and flag, then the new
    // avatar, the ic_placeholder_avatar drawable and true. Afterwards the new values become the
    // old ones for the next call.
    if ((dirtyFlags & 0x208L) != 0) {
        GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldAvatar, 0, (Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, avatar, 0, (Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        mOldAvatar = avatar;
        mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
        mOldBooleanTrue = true;
    }
  }
}

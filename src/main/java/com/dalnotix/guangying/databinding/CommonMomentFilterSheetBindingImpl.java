/*
 * Concrete binding for the filter sheet that writes the date string into tvDate and the member's
 * display name into tvMember. setDate and setMember store the wrapper, register a listener on it,
 * set a dirty bit and request a rebind. Listener callbacks reach onFieldChange and set bits in the
 * same way. executeBindings copies and clears the bit mask under the object lock and updates only
 * the views whose bits are set. Each pass also registers the member's inner UserEntity as a third
 * observable, so property changes on the entity refresh tvMember as well.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class CommonMomentFilterSheetBindingImpl extends CommonMomentFilterSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.line2, 6);
    sViewsWithIds.put(R.id.group_date, 7);
    sViewsWithIds.put(R.id.group_member, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonMomentFilterSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the total number of view slots, 0 through 9, that mapBindings fills from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CommonMomentFilterSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots: 0 for the member's UserEntity, 1 for the date wrapper
    // and 2 for the member wrapper, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.dalnotix.guangying.view.GroupView) bindings[7]
        , (com.dalnotix.guangying.view.GroupView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[3]
        , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tags on the root and on both TextViews once their references are stored.
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvMember.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the views show the initial values before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the "null" bit in the flag mapping. Every mask tested in executeBindings
        // includes it, so this single bit makes every branch run.
        mDirtyFlags = 0x80L;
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
    // Id 16 selects the date variable and id 35 the member. Any other id leaves the binding
    // unchanged and returns false.
    if (16 == variableId) {
      setDate((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (35 == variableId) {
      setMember((androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable androidx.databinding.ObservableField<java.lang.String> Date) {
    // Points observable slot 1 at the new wrapper, so changes to the previous wrapper no longer
    // reach this binding.
    updateRegistration(1, Date);
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setMember(@Nullable androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity> Member) {
    updateRegistration(2, Member);
    this.mMember = Member;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemberGet((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
      case 1 :
        return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMember((androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole entity changed and sets bit 0x1. Four other property ids all set
   * 0x8, the displayName bit. Each handled id returns true so that a rebind follows.
   */
  private boolean onChangeMemberGet(com.dalnotix.guangying.entity.UserEntity MemberGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 58) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMember(androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity> Member, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed inside one lock. A change that arrives during the pass
    // therefore sets fresh bits and triggers a later rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> date = mDate;
    androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity> member = mMember;
    com.dalnotix.guangying.entity.UserEntity memberGet = null;
    java.lang.CharSequence memberDisplayName = null;
    java.lang.String dateGet = null;

    // 0x82 is the date bit combined with the full-refresh bit.
    if ((dirtyFlags & 0x82L) != 0) {

        if (date != null) {
            // read date.get()
            dateGet = date.get();
        }
    }
    // 0xfd is every bit except the date bit, so any member-related change reads member.get()
    // again. Example: setMember sets 0x4, and 0x4 & 0xfd is nonzero, so the member is read and its
    // entity is registered again.
    if ((dirtyFlags & 0xfdL) != 0) {

                    // read member != null
                    boolean memberJavaLangObjectNull = false;

                    memberJavaLangObjectNull = (member) != (null);
                    if (memberJavaLangObjectNull) {
                        // read member.get()
                        memberGet = member.get();
                    }
        // Registering even when memberGet is null moves slot 0 off the previous entity, so a
        // replaced user no longer triggers rebinds.
        updateRegistration(0, memberGet);

                if ((dirtyFlags & 0x95L) != 0 && memberGet != null) {
                        // read member.remark
                        memberGet.getRemark();
                }
                if ((dirtyFlags & 0xc5L) != 0 && memberGet != null) {
                        // read member.username
                        memberGet.getUsername();
                }
                if ((dirtyFlags & 0xa5L) != 0 && memberGet != null) {
                        // read member.nickname
                        memberGet.getNickname();
                }
                // 0x8d combines entity replaced (0x1), wrapper replaced (0x4), displayName changed
                // (0x8) and full refresh (0x80). A null wrapper or a null entity leaves
                // memberDisplayName null.
                if ((dirtyFlags & 0x8dL) != 0 && memberGet != null) {
                        // read member.displayName
                        memberDisplayName = memberGet.getDisplayName();
                }
    }
    if ((dirtyFlags & 0x82L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateGet);
    }
    // Uses the same 0x8d mask, so a date-only change (0x2) skips this branch and leaves tvMember
    // untouched.
    if ((dirtyFlags & 0x8dL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, memberDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): member.get()
      flag 1 (0x2L): date
      flag 2 (0x4L): member
      flag 3 (0x8L): member.displayName
      flag 4 (0x10L): member.remark
      flag 5 (0x20L): member.nickname
      flag 6 (0x40L): member.username
      flag 7 (0x80L): null
    flag mapping end*/
}

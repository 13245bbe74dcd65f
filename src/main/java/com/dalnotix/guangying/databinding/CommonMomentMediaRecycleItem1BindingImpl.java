/*
 * Shows the first item of a media list. One ImageView receives an image URL or a placeholder, and
 * the other receives a visibility value computed from the list. setMedias stores the list and sets
 * bit 0x2, and changes on the first ResourcesEntity, registered as observable slot 0, set bit 0x1.
 * executeBindings sets extra bits only in its local copy (empty, non-empty, URL present, URL
 * absent) to decide which values to compute. It then hands the chosen URL and the previous one to
 * GyImageViewBindingAdapter and stores the new URL for the next pass.
 */
package com.dalnotix.guangying.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.utils.CommonMomentMediaValidator;

public class CommonMomentMediaRecycleItem1BindingImpl extends CommonMomentMediaRecycleItem1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // url passed to the image adapter on the previous binding
  private java.lang.String mOldCoilUrl;

  public CommonMomentMediaRecycleItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills 3 slots: the root layout at 0 and the two ImageViews at 1 and 2. They are found by
    // tag, since no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonMomentMediaRecycleItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and every branch that writes to a view tests a mask that
        // contains it.
        mDirtyFlags = 0x4L;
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
    if (34 == variableId) {
      setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias) {
    // No listener is registered on the list itself. Only its first element is observed, and that
    // registration happens in executeBindings.
    this.mMedias = Medias;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMediasGetInt0((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMediasGetInt0(com.dalnotix.guangying.entity.ResourcesEntity MediasGetInt0, int fieldId) {
    // Only field id 0, meaning the whole item changed, is handled. Any other property change on
    // the item returns false and does not rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mediasEmpty = false;
    int mediaTypeVisibilityMediasInt0 = 0;
    com.dalnotix.guangying.entity.ResourcesEntity mediasGetInt0 = null;
    java.lang.String mediasGetInt0Url = null;
    boolean textUtilsIsEmptyMediasGetInt0Url = false;
    java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;
    java.lang.String validateURLMediasInt0 = null;
    java.lang.String coilUrl = null;

    // 0x7 covers item change, list change and full refresh, which are all the bits set from
    // outside executeBindings.
    if ((dirtyFlags & 0x7L) != 0) {


            // read medias.isEmpty()
            mediasEmpty = false;
            // read medias.isEmpty()
            boolean mediasIsEmpty = false;
            // read medias != null
            boolean mediasJavaLangObjectNull = false;

            // Visibility depends only on the list and index 0, so an item-only change (0x1) skips
            // this call.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0)
                    mediaTypeVisibilityMediasInt0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0);
            }

            mediasJavaLangObjectNull = (medias) != (null);
            if (mediasJavaLangObjectNull) {

                mediasIsEmpty = medias.isEmpty();
            }

            // A null list counts as not empty here, since mediasIsEmpty stays false. It then takes
            // the 0x20 path below, where the null check leaves the item null.
            mediasEmpty = mediasIsEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(mediasEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
    }


    // Runs for a null or non-empty list. get(0) is reached only for a non-null list, which at this
    // point is also non-empty, so index 0 exists.
    if ((dirtyFlags & 0x20L) != 0) {

                // read medias != null
                boolean medias_1JavaLangObjectNull = false;
                medias_1JavaLangObjectNull = (medias) != (null);
                if (medias_1JavaLangObjectNull) {
                    // read medias.get(0)
                    mediasGetInt0 = medias.get(0);
                }
        // Registering slot 0 again on each pass moves the listener to the current first item, or
        // detaches it when the item is null.
        updateRegistration(0, mediasGetInt0);


                // read TextUtils.isEmpty(medias[0].url)
                if (mediasGetInt0 != null) {
                    mediasGetInt0Url = mediasGetInt0.getUrl();
                }
                textUtilsIsEmptyMediasGetInt0Url = TextUtils.isEmpty(mediasGetInt0Url);
    }

    if ((dirtyFlags & 0x7L) != 0) {
        if(mediasEmpty) {
            // For an empty list no item was read, so the URL is treated as empty and the
            // placeholder is used.
            textUtilsIsEmptyMediasGetInt0Url = true;
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(textUtilsIsEmptyMediasGetInt0Url) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    // Bit 0x8 is set only when a URL was found, so validateURL runs only for a non-empty list
    // whose first item has a non-empty url.
    if ((dirtyFlags & 0x8L) != 0) {



                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0)
                validateURLMediasInt0 = CommonMomentMediaValidator.validateURL(medias, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        coilUrl = validateURLMediasInt0;
        // Examples: a null list gives a null item and an empty url, so the placeholder is used; an
        // empty list forces the placeholder; a first item with a url uses the validateURL result.
        if(textUtilsIsEmptyMediasGetInt0Url) {
            coilUrl = "@drawable/ic_placeholder_album";
        }
    }

    if((dirtyFlags & 0x7L) != 0) {


        // Passes both the URL from the previous pass and the new one; every other argument is a
        // fixed zero, null or false.
        GyImageViewBindingAdapter.loadImageUrl(this.mboundView1, mOldCoilUrl,
            0, null, null, 0, 0, false,
            coilUrl, 0, null, null, 0, 0, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView2.setVisibility(mediaTypeVisibilityMediasInt0);
    }
    if((dirtyFlags & 0x7L) != 0) {

        // Stored after the adapter call, so the next pass hands over this URL as the old one.
        mOldCoilUrl = coilUrl;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): medias.get(0)
      flag 1 (0x2L): medias
      flag 2 (0x4L): null
      flag 3 (0x8L): com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,0)
      flag 4 (0x10L): "@drawable/ic_placeholder_album"
      flag 5 (0x20L): !medias.isEmpty()
      flag 6 (0x40L): medias.isEmpty()
    flag mapping end*/
}

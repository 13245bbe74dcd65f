// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector as bundled with InsGallery,
// not served): the entry point that opens the picker from an activity or fragment.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PictureSelector {

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * @param chooseMode PictureMimeType.ofAll(), ofImage() or ofVideo()
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    // starts the picker from the fragment if there is one, else from the activity
    void startPicker() {
        Fragment fragment = mFragment.get();
        Activity activity = mActivity.get();
        if (fragment != null && fragment.getContext() != null) {
            Context context = fragment.getContext();
            fragment.startActivity(new Intent(context, PictureSelectorActivity.class));
        } else if (activity != null) {
            activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
        }
    }
}

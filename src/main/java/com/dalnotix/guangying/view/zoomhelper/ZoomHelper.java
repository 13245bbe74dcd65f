package com.dalnotix.guangying.view.zoomhelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Pinch-zoom of registered views over the whole activity: when two fingers go down on such a
 * view, a picture of it is lifted into the window's top layer, follows the fingers (scale and
 * move) over a darkening backdrop, and flies back when a finger lifts. The activity passes every
 * touch through dispatchTouchEvent first; while a zoom runs the touches are consumed.
 * Java form of a Kotlin singleton: reached as {@code ZoomHelper.Companion.getInstance()}.
 */
public final class ZoomHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private ZoomHelper mInstance;

        private Companion() {
        }

        public ZoomHelper getInstance() {
            if (mInstance == null) {
                mInstance = new ZoomHelper();
            }
            return mInstance;
        }

        /**
         * Makes a view zoomable. Views are held weakly, so recycled rows may register freely.
         */
        public void addZoomableView(View view) {
            getInstance().mZoomableViews.add(view);
        }
    }

    private static final long RETURN_DURATION = 200;

    private final Set<View> mZoomableViews = Collections.newSetFromMap(new WeakHashMap<>());
    private View mZoomedView;
    private ImageView mZoomImage;
    private View mBackdrop;
    /**
     * True from the start of a zoom until the fingers of that gesture are all up.
     */
    private boolean mConsuming;
    private float mStartDistance;
    private float mStartX;
    private float mStartY;
    private final int[] mViewLocation = new int[2];

    private ZoomHelper() {
    }

    /**
     * Returns true when the touch belongs to a zoom and must not reach the activity's views.
     */
    public boolean dispatchTouchEvent(MotionEvent event, Activity activity) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!mConsuming && event.getPointerCount() == 2) {
                    View view = findZoomableView(event, activity);
                    if (view != null) {
                        startZoom(view, event, activity);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mZoomImage != null && event.getPointerCount() >= 2) {
                    updateZoom(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                endZoom();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endZoom();
                if (mConsuming) {
                    mConsuming = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return mConsuming;
    }

    private View findZoomableView(MotionEvent event, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (View view : mZoomableViews) {
            if (view == null || !view.isShown() || view.getRootView() != decor) {
                continue;
            }
            view.getLocationInWindow(mViewLocation);
            if (contains(view, event.getX(0), event.getY(0)) && contains(view, event.getX(1), event.getY(1))) {
                return view;
            }
        }
        return null;
    }

    private boolean contains(View view, float x, float y) {
        return x >= mViewLocation[0] && x < mViewLocation[0] + view.getWidth()
                && y >= mViewLocation[1] && y < mViewLocation[1] + view.getHeight();
    }

    private void startZoom(View view, MotionEvent event, Activity activity) {
        // The views below already saw the first finger; they are told the gesture ended.
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        activity.getWindow().superDispatchTouchEvent(cancel);
        cancel.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        mBackdrop = new View(activity);
        mBackdrop.setBackgroundColor(Color.BLACK);
        mBackdrop.setAlpha(0f);
        decor.addView(mBackdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        view.getLocationInWindow(mViewLocation);
        mZoomImage = new ImageView(activity);
        mZoomImage.setImageBitmap(bitmap);
        decor.addView(mZoomImage, new FrameLayout.LayoutParams(view.getWidth(), view.getHeight()));
        mZoomImage.setX(mViewLocation[0]);
        mZoomImage.setY(mViewLocation[1]);
        mStartX = (event.getX(0) + event.getX(1)) / 2;
        mStartY = (event.getY(0) + event.getY(1)) / 2;
        mZoomImage.setPivotX(mStartX - mViewLocation[0]);
        mZoomImage.setPivotY(mStartY - mViewLocation[1]);
        mStartDistance = Math.max(1f, distance(event));

        mZoomedView = view;
        view.setVisibility(View.INVISIBLE);
        mConsuming = true;
    }

    private void updateZoom(MotionEvent event) {
        float scale = Math.max(1f, distance(event) / mStartDistance);
        mZoomImage.setScaleX(scale);
        mZoomImage.setScaleY(scale);
        // The image follows the middle point of the two fingers.
        mZoomImage.setX(mViewLocation[0] + (event.getX(0) + event.getX(1)) / 2 - mStartX);
        mZoomImage.setY(mViewLocation[1] + (event.getY(0) + event.getY(1)) / 2 - mStartY);
        mBackdrop.setAlpha(Math.min(0.8f, (scale - 1f) * 0.8f));
    }

    private void endZoom() {
        if (mZoomImage == null) {
            return;
        }
        final ImageView image = mZoomImage;
        final View backdrop = mBackdrop;
        final View view = mZoomedView;
        mZoomImage = null;
        mBackdrop = null;
        mZoomedView = null;
        backdrop.animate().alpha(0f).setDuration(RETURN_DURATION).start();
        image.animate().scaleX(1f).scaleY(1f).x(mViewLocation[0]).y(mViewLocation[1])
                .setDuration(RETURN_DURATION)
                .withEndAction(() -> {
                    view.setVisibility(View.VISIBLE);
                    removeFromParent(image);
                    removeFromParent(backdrop);
                })
                .start();
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}

/*
 * A tag overlay that can be dragged inside a parent which shows an image of known size. Touches go
 * from the view's touch listener into a GestureDetector whose onTouchEvent is overridden. The base
 * detector reports taps to TagGestureListener. The override tracks a drag from ACTION_DOWN to
 * ACTION_UP or CANCEL and keeps the tag's box inside the image area. The mCanMove flag, set
 * through setCanMove, decides whether drags move the view and what a confirmed single tap does.
 */
package com.dalnotix.guangying.view.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.mine.MineActivity;

public class TagView extends LinearLayout {
    private GestureDetector mGestureDetector;
    /**
     * Size of the image area in pixels, set only by the width/height constructor and read only
     * when the drag bounds are first computed.
     */
    private int mImgWidth;
    private int mImgHeight;
    private boolean mCanMove = false;
    private final View mRemoveTagView;
    public TagView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.tag_view_layout, this);
        mRemoveTagView = findViewById(R.id.remove_tag_image_view);
        initListener();
    }

    /**
     * The image size is stored after inflation and listener setup, which works because bounds are
     * computed lazily on the first touch.
     */
    public TagView(@NonNull Context context, int width, int height) {
        this(context, null);
        mImgWidth = width;
        mImgHeight = height;
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        mGestureDetector = new GestureDetector(getContext(), new TagGestureListener()) {
            private boolean isInitialized = false;
            // 标签栏的宽高
            private int width, height;
            private boolean isDragging;
            // 手指离 view 边框的初始距离
            private float dX, dY;

            // Allowed edges for the tag in parent coordinates. They are computed once on the first
            // ACTION_DOWN and then reused, since isInitialized never goes back to false.
            private float maxLeft, maxRight, maxTop, maxBottom;

            // 停止拖动时恢复到初始状态的值
            private void onDragFinish() {
                dX = dY = 0;
                isDragging = false;
            }

            // Example: a 1080x1920 parent and an 800x1600 image give ratios 1.35 and 1.2, so the
            // image is centred horizontally: maxLeft = (1080-800)/2 = 140, maxRight = 940, maxTop
            // = 0, maxBottom = 1600. The halving is integer division done before the float
            // assignment.
            private void updateParentBounds() {
                int parentWidth = ((ViewGroup) getParent()).getWidth();
                int parentHeight = ((ViewGroup) getParent()).getHeight();
                // 根据宽高比判断图片按宽还是高伸缩处理的
                // 若按照宽度处理，则左右存在空白，否则上下存在空白
                if ((float) parentWidth / mImgWidth > (float) parentHeight / mImgHeight) {
                    // 计算左右的空白平均分的宽度
                    maxLeft = (parentWidth - mImgWidth) / 2;
                    maxRight = maxLeft + mImgWidth;
                    maxTop = 0;
                    maxBottom = maxTop + mImgHeight;
                } else {
                    maxLeft = 0;
                    maxRight = mImgWidth;
                    // 计算上下的空白平均分的高度
                    maxTop = (parentHeight - mImgHeight) / 2;
                    maxBottom = maxTop + mImgHeight;
                }
            }

            private void updateViewBounds() {
                width = getWidth();
                dX = 0;
                height = getHeight();
                dY = 0;
            }

            private void updateBounds() {
                updateViewBounds();
                updateParentBounds();
                isInitialized = true;
            }

            @SuppressLint("Recycle")
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The base detector still sees every event, so taps and onDown reach
                // TagGestureListener alongside the drag handling.
                super.onTouchEvent(event);
                if (isDragging) {
                    // 拖动过程中记录下一步的位置，限制在图片边界之内
                    // newestBounds 依次为 左、上、右、下
                    float[] newestBounds = new float[4];
                    // X-axis
                    newestBounds[0] = event.getRawX() + dX;
                    // 到达左边界
                    if (newestBounds[0] < maxLeft) {
                        newestBounds[0] = maxLeft;
                    }
                    // Example: with maxLeft 140, maxRight 940 and width 200, a target left of 800
                    // gives right 1000, which is clamped to 940, so left becomes 740. The right
                    // clamp runs last, so it wins if the tag is wider than the area.
                    newestBounds[2] = newestBounds[0] + width;
                    // 到达右边界
                    if (newestBounds[2] > maxRight) {
                        newestBounds[2] = maxRight;
                        newestBounds[0] = newestBounds[2] - width;
                    }

                    // Y-axis
                    newestBounds[1] = event.getRawY() + dY;
                    // 到达顶部边界
                    if (newestBounds[1] < maxTop) {
                        newestBounds[1] = maxTop;
                    }
                    newestBounds[3] = newestBounds[1] + height;
                    // 到达底部边界
                    if (newestBounds[3] > maxBottom) {
                        newestBounds[3] = maxBottom;
                        newestBounds[1] = newestBounds[3] - height;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // 更改位置，view 跟随手指位置变动
                            if (mCanMove) {
                                // A zero-duration animation moves the view at once. When mCanMove
                                // is false the drag is still tracked, but the view stays put.
                                animate().x(newestBounds[0]).y(newestBounds[1]).setDuration(0).start();
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            onDragFinish();
                            break;
                    }
                    // 在拖动事件中告诉父view，该消息由自定义view处理，用于拦截父view的分发事件
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    // 未拖动时允许父view拦截事件
                    requestDisallowInterceptTouchEvent(false);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // 开启拖动
                        isDragging = true;
                        if (!isInitialized) {
                            updateBounds();
                        }
                        // 记下手指与 view 的初始距离，持续拖动的时候保持一致
                        dX = getX() - event.getRawX();
                        // Example: a view x of 300 and a raw finger x of 450 give dX = -150, so a
                        // later raw x of 600 places the left edge at 450.
                        dY = getY() - event.getRawY();
                    }
                }
                // Always consuming the event keeps the following MOVE and UP events coming to this
                // view.
                return true;
            }
        };
        setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
    }

    public class TagGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            if (mCanMove) {
                // 在 VISIBLE(0) 与 GONE(8) 之间切换删除按钮
                mRemoveTagView.setVisibility(8 - mRemoveTagView.getVisibility());
            } else {
                // Outside move mode, a tap opens the page of the user stored in the view's tag,
                // and any other tag type is ignored.
                Object tag = getTag();
                if (tag instanceof SignEntity) {
                    SignEntity signEntity = (SignEntity) tag;
                    MineActivity.actionStart(getContext(), signEntity.getUser_id());
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // 子类对象默认的 onDown() 实现会返回 false，会使后面的事件不能被响应，必须返回 true
            return true;
        }
    }

    /**
     * Takes effect on the next touch event, switching taps between toggling the remove button and
     * opening the user page.
     */
    public void setCanMove(boolean canMove) {
        mCanMove = canMove;
    }
}

package com.dalnotix.guangying.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A photo with people tags (TagView) on it. The photo is shown fitted and centred in the root
 * size, at imgWidth x imgHeight; a tag's SignEntity holds its point in the photo's real pixels
 * (imgRealWidth x imgRealHeight), where the tag's top centre sits.
 * Tags can be dragged and removed until hideTags() is called; after that the tags are only for
 * viewing: a tap on the photo shows or hides them, and a tap on a tag opens that user.
 */
public class InstaTag extends FrameLayout {

    private final ImageView mImageView;
    private int mRootWidth;
    private int mRootHeight;
    private int mImgRealWidth;
    private int mImgRealHeight;
    private int mImgWidth;
    private int mImgHeight;
    private boolean mEditable = true;
    private boolean mTagsShown = true;
    /**
     * Tags added but not yet placed: they are placed once measured, so their width is known.
     */
    private final Set<TagView> mUnplacedTags = new HashSet<>();

    public InstaTag(Context context) {
        this(context, null);
    }

    public InstaTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (!mEditable) {
                setTagsVisible(!mTagsShown);
            }
        });
    }

    public void setRootWidth(int rootWidth) {
        mRootWidth = rootWidth;
    }

    public void setRootHeight(int rootHeight) {
        mRootHeight = rootHeight;
    }

    public void setImgRealWidth(int imgRealWidth) {
        mImgRealWidth = imgRealWidth;
    }

    public void setImgRealHeight(int imgRealHeight) {
        mImgRealHeight = imgRealHeight;
    }

    public void setImgWidth(int imgWidth) {
        mImgWidth = imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        mImgHeight = imgHeight;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public int getImgHeight() {
        return mImgHeight;
    }

    /**
     * Shows the photo at this path or URL.
     */
    public void loadTagPic(String path) {
        Glide.with(this).load(path).into(mImageView);
    }

    public void addTagViewFromTags(List<SignEntity> tags) {
        for (SignEntity tag : tags) {
            addTagView(tag);
        }
    }

    /**
     * Adds a tag for the user at (x, y) in the photo's real pixels.
     */
    public void addTag(float x, float y, UserEntity user) {
        SignEntity sign = new SignEntity();
        sign.setUser(user);
        sign.setUser_id(user.getServerId());
        sign.setX(x);
        sign.setY(y);
        addTagView(sign);
    }

    private void addTagView(SignEntity sign) {
        TagView tagView = new TagView(getContext(), mImgWidth, mImgHeight);
        tagView.setTag(sign);
        tagView.setCanMove(mEditable);
        TextView nameView = tagView.findViewById(R.id.tag_text_view);
        if (nameView != null && sign.getUser() != null) {
            nameView.setText(sign.getUser().getDisplayName());
        }
        View removeView = tagView.findViewById(R.id.remove_tag_image_view);
        if (removeView != null) {
            removeView.setOnClickListener(v -> {
                mUnplacedTags.remove(tagView);
                removeView(tagView);
            });
        }
        tagView.setVisibility(mTagsShown ? VISIBLE : INVISIBLE);
        mUnplacedTags.add(tagView);
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private float scaleX() {
        return mImgRealWidth > 0 ? (float) mImgWidth / mImgRealWidth : 1f;
    }

    private float scaleY() {
        return mImgRealHeight > 0 ? (float) mImgHeight / mImgRealHeight : 1f;
    }

    private float offsetX() {
        return (rootWidth() - mImgWidth) / 2f;
    }

    private float offsetY() {
        return (rootHeight() - mImgHeight) / 2f;
    }

    private int rootWidth() {
        return getWidth() > 0 ? getWidth() : mRootWidth;
    }

    private int rootHeight() {
        return getHeight() > 0 ? getHeight() : mRootHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (TagView tagView : new ArrayList<>(mUnplacedTags)) {
            SignEntity sign = (SignEntity) tagView.getTag();
            tagView.setX(offsetX() + sign.getX() * scaleX() - tagView.getWidth() / 2f);
            tagView.setY(offsetY() + sign.getY() * scaleY());
        }
        mUnplacedTags.clear();
    }

    /**
     * The tags now shown, each with its point read back from where its view stands.
     */
    public List<SignEntity> getTags() {
        List<SignEntity> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TagView)) {
                continue;
            }
            SignEntity sign = (SignEntity) child.getTag();
            if (!mUnplacedTags.contains(child)) {
                sign.setX((child.getX() + child.getWidth() / 2f - offsetX()) / scaleX());
                sign.setY((child.getY() - offsetY()) / scaleY());
            }
            tags.add(sign);
        }
        return tags;
    }

    public void removeTags() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof TagView) {
                removeViewAt(i);
            }
        }
        mUnplacedTags.clear();
    }

    /**
     * Hides the tags and turns them into view-only tags (see the class comment).
     */
    public void hideTags() {
        mEditable = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TagView) {
                ((TagView) getChildAt(i)).setCanMove(false);
            }
        }
        setTagsVisible(false);
    }

    private void setTagsVisible(boolean visible) {
        mTagsShown = visible;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TagView) {
                getChildAt(i).setVisibility(visible ? VISIBLE : INVISIBLE);
            }
        }
    }
}

/*
 * Binds each media resource to a data-binding row, giving the row the entity and the viewer's
 * member id, and for entries with file_type 2 sets up the row's video player and loads its cover.
 * Taps on the close, download and delete views are reported as child clicks. Each player is
 * stamped with TAG and its adapter position, which MediaLinearLayoutManager reads back from
 * GyVideoManager to decide when to stop playback during scrolling.
 */
package com.dalnotix.guangying.moment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.MediaRecycleItemBinding;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.view.GyNormalVideoView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<ResourcesEntity, BaseDataBindingHolder<MediaRecycleItemBinding>> implements LoadMoreModule {
    
    public final static String TAG = "MediaAdapter";
    
    private String mMyMemberId;
    
    /**
     * One builder serves every video row, so each convert call sets the URL, tag and position
     * again before build and a row is not left with the previous row's values.
     */
    public GSYVideoOptionBuilder mGSYVideoOptionBuilder = new GSYVideoOptionBuilder();
    
    public MediaAdapter(int layoutId, List<ResourcesEntity> data, String myMemberId) {
        super(layoutId, data);
        addChildClickViewIds(R.id.iv_close, R.id.iv_download, R.id.iv_delete);
        mMyMemberId = myMemberId;
    }
    
    @Override
    protected void convert(BaseDataBindingHolder<MediaRecycleItemBinding> holder, ResourcesEntity entity) {
        MediaRecycleItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            
            dataBinding.setEntity(entity);
            dataBinding.setMyMemberId(mMyMemberId);
            // Applying the bindings immediately, rather than on the next frame, keeps a recycled
            // row from briefly showing the previous entity.
            dataBinding.executePendingBindings();
            
            GyNormalVideoView videoView = dataBinding.videoView;
            
            if (entity.getFile_type() == 2) {
                mGSYVideoOptionBuilder
                        .setIsTouchWiget(false)
                        .setNeedShowWifiTip(false)
                        .setUrl(entity.getUrl())
                        .setThumbPlay(true)
                        .setCacheWithPlay(true)
                        .setPlayTag(TAG)
                        .setPlayPosition(holder.getAdapterPosition());
                // Build copies the current builder settings onto this row's player; the cover is
                // loaded only after the player has been configured.
                mGSYVideoOptionBuilder.build(videoView);

                //设置封面
                videoView.loadCoverImage(entity.getOptions().getCover_url());
            }
        }
    }
    
}

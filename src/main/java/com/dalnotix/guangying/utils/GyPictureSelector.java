/*
 * Builds the PictureSelector configuration shared by the app's gallery pickers and launches it.
 * Each createDefaultModel overload creates an Instagram-style picker from an Activity or a
 * Fragment and applies the same settings: media of any type, up to 10 picks with at most 1 video,
 * portrait only, previews and camera shown, and no crop or compression. The returned model is not
 * shown yet. A caller may adjust it and then pass it to openGallery, which starts the picker and
 * delivers the choices to a callback.
 */
package com.dalnotix.guangying.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.dalnotix.guangying.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.instagram.InsGallery;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

/**
 * PictureSelector工具
 */
public class GyPictureSelector {

    /**
     * 创建默认的model用于缓存PictureSelector及一些常规配置
     * 目前应用中用到的多选图片或视频，都可以通过修改当前model在openGallery（）调用时传入
     */
    public static PictureSelectionModel createDefaultModel(Activity activity) {

        // 自定义相册样式
        PictureParameterStyle pictureParameterStyle = InsGallery.createInstagramStyle(activity);
        // Sets the style's right-hand default text to the app's picture_cancel string before the
        // style is handed to the model.
        pictureParameterStyle.pictureRightDefaultText = activity.getString(R.string.picture_cancel);

        // Taken together: with mixing off, a pick is either 1 to 10 images or a single video, and
        // isReturnEmpty false keeps confirm from returning nothing. The value 1800 seconds caps
        // both listed and recorded video at 30 minutes.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureStyle(pictureParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle()) // 自定义相册启动退出动画
                .isWithVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(10)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量，如果没有单独设置的需求则可以不设置，同用maxSelectNum字段
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// PictureConfig.SINGLE模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(true)// 是否显示拍照按钮

                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(false)// 是否压缩

                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .videoMaxSecond(1800)// 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(1800)//录制视频秒数 默认60s

                .cutOutQuality(100)// 裁剪压缩质量、只针对jpg有效 默认90
                .minimumCompressSize(100)// 小于多少的图片不压缩

                .closeAndroidQChangeWH(true)//如果裁剪后，图片显示不正常可以打开此开关关闭Android Q W/H属性置空处理
                .closeAndroidQChangeVideoWH(true);//如果视频显示不正常可以打开此开关关闭Android Q W/H属性置空处理
        // The crop and compression presets (1:1 ratio, quality 100, threshold 100) are there so
        // that a caller who turns on cropping or compression for this model before openGallery
        // gets them.
        return model;
    }

    /**
     * Mirrors the Activity overload setting for setting, but the picker is tied to the Fragment
     * and the style reads its context. A change to either overload should be copied to the other
     * to keep the pickers alike.
     */
    public static PictureSelectionModel createDefaultModel(Fragment fragment) {

        // 自定义相册样式
        PictureParameterStyle pictureParameterStyle = InsGallery.createInstagramStyle(fragment.getContext());
        // Call this only while the Fragment is attached: otherwise getContext above returns null
        // and getString throws.
        pictureParameterStyle.pictureRightDefaultText = fragment.getString(R.string.picture_cancel);

        // Same settings as the Activity chain, but created from the Fragment.
        PictureSelectionModel model = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureStyle(pictureParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle()) // 自定义相册启动退出动画
                .isWithVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(10)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量，如果没有单独设置的需求则可以不设置，同用maxSelectNum字段
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// PictureConfig.SINGLE模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(true)// 是否显示拍照按钮

                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(false)// 是否压缩

                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .videoMaxSecond(1800)// 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(1800)//录制视频秒数 默认60s

                .cutOutQuality(100)// 裁剪压缩质量、只针对jpg有效 默认90
                .minimumCompressSize(100)// 小于多少的图片不压缩

                .closeAndroidQChangeWH(true)//如果裁剪后，图片显示不正常可以打开此开关关闭Android Q W/H属性置空处理
                .closeAndroidQChangeVideoWH(true);//如果视频显示不正常可以打开此开关关闭Android Q W/H属性置空处理
        return model;
    }


    /**
     * Launches the picker for a model from createDefaultModel, possibly changed by the caller; the
     * picked media reach the listener through forResult.
     */
    public static void openGallery(PictureSelectionModel selectionModel, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        selectionModel.forResult(resultCallbackListener);
    }

}

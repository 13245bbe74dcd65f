/*
 * Sets up the app's shared services once per process, before any screen runs. These are the RxHttp
 * client, the server base address, the Tencent IM UI kit, the gallery and video player, the
 * LitePal database and the Aliyun OSS upload client. It also supplies CameraX with its default
 * Camera2 setup.
 */
package com.dalnotix.guangying.base;

import android.app.Application;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.utils.GyIjkPlayerManager;
import com.dalnotix.guangying.utils.oss.OssService;
import com.luck.picture.lib.instagram.InsGallery;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.litepal.LitePal;

import rxhttp.RxHttpPlugins;

/**
 * Application
 *
 */

public class GyApplication extends Application implements CameraXConfig.Provider {

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化RxHttp
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 5, TimeUnit.MINUTES))
                .build();
        // Registers the client built above as RxHttp's client before any request runs. It has
        // 40-second connect, read and write timeouts and keeps up to 8 idle connections for 5
        // minutes.
        RxHttpPlugins.init(okHttpClient);
        // Every server address follows the gy.server.url setting (see GyNetEnvironment.toServer).
        GyNetEnvironment.S_BASE_URL = GyNetEnvironment.toServer(GyNetEnvironment.S_BASE_URL);

        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        GeneralConfig generalConfig = new GeneralConfig();
        // Turns on read receipts in the chat UI.
        generalConfig.setShowRead(true);
        configs.setGeneralConfig(generalConfig);
        // 腾讯云IM SDKAppID
        TUIKit.init(this, 0, configs);
        InsGallery.currentTheme = 1;
        PlayerFactory.setPlayManager(GyIjkPlayerManager.class);
        LitePal.initialize(this);
        // Upload credentials come from a token endpoint through the STS provider. The OSS endpoint
        // and the upload callback address also pass through toServer. OssService is a shared
        // singleton, so these setters must run before any upload uses it.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(GyNetEnvironment.toServer("https://files.photoapp.example/sts/aliyun/token"));

        OssService.getInstance().setOss(new OSSClient(getApplicationContext(), GyNetEnvironment.toServer("https://oss-cn-shenzhen.aliyuncs.com"), credentialProvider));
        OssService.getInstance().setBucket("guangying");
        OssService.getInstance().setCallbackAddress(GyNetEnvironment.toServer("https://files.photoapp.example/oss/aliyun/callback"));
    }

    /**
     * CameraX calls this on its first use, so the default Camera2 setup applies without explicit
     * initialisation elsewhere.
     */
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}

/*
 * Sets up the video SDK environment once for the app: init creates the client settings, makes a
 * video cache folder under the app cache, builds a playback config pointing at that folder, wraps
 * it in an app-level config with fixed app identity and license path, and passes it to Env.init;
 * getClientSettings returns null until init has run.
 */
package com.bytedance.volc.vod;

import android.app.Application;

import com.bytedance.volc.vod.settings.ClientSettings;
import com.pandora.common.env.Env;
import com.pandora.common.env.config.Config;

import java.io.File;

public class VodConfig {

    private static final String APP_NAME = "kmm";
    private static final String APP_CHANNEL = "kmmAndroid";
    private static volatile VodConfig vodConfig;
    private static ClientSettings sClientSettings;
    /**
     * 潘多拉AppId
     */
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static VodConfig getInstance() {
        if (vodConfig == null) {
            vodConfig = new VodConfig();
        }
        return vodConfig;
    }

    public static ClientSettings getClientSettings() {
        return sClientSettings;
    }

    public void init(Application application) {
        sClientSettings = new ClientSettings(application);
        // The cache folder is created here because its absolute path goes into the playback
        // config; an existing folder is reused as is.
        File videoDir = new File(application.getCacheDir(), "video_cache");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }

        final com.pandora.common.env.config.VodConfig vodConfig = new com.pandora.common.env.config.VodConfig.Builder(application)
                .setCacheDirPath(videoDir.getAbsolutePath())
                //设置缓存大小
                .setMaxCacheSize(300 * 1024 * 1024)
                .build();
        Config finalConfig = new Config.Builder()
                .setApplicationContext(application)
                .setAppID(APP_ID)
                .setAppName(APP_NAME)
                .setAppVersion("3.2.5")
                .setAppChannel(APP_CHANNEL)
                .setLicenseUri("assets:///license/SampleApp-License.lic")

                .setVodConfig(vodConfig)
                .build();
        // Env.init comes last, so it receives the fully built config that includes the playback
        // settings.
        Env.init(finalConfig);


    }


}

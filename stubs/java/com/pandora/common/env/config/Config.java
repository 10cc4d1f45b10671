// Stand-in for the video SDK's start-up config: app identity, licence path and player settings,
// built by its builder.
package com.pandora.common.env.config;

import android.content.Context;

public class Config {
    private final Context context;
    private final String appId;
    private final String appName;
    private final String appVersion;
    private final String appChannel;
    private final String licenseUri;
    private final VodConfig vodConfig;

    private Config(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        appName = builder.appName;
        appVersion = builder.appVersion;
        appChannel = builder.appChannel;
        licenseUri = builder.licenseUri;
        vodConfig = builder.vodConfig;
    }

    public Context getContext() {
        return context;
    }

    public String getLicenseUri() {
        return licenseUri;
    }

    public static class Builder {
        private Context context;
        private String appId;
        private String appName;
        private String appVersion;
        private String appChannel;
        private String licenseUri;
        private VodConfig vodConfig;

        public Builder setApplicationContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppID(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setLicenseUri(String licenseUri) {
            this.licenseUri = licenseUri;
            return this;
        }

        public Builder setVodConfig(VodConfig vodConfig) {
            this.vodConfig = vodConfig;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

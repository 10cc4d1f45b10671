// Stand-in for the video SDK's start-up config, built by its builder. It keeps the context and the
// licence path, which Env checks; the app identity and player settings are taken and not kept, as
// nothing here reads them.
package com.pandora.common.env.config;

import android.content.Context;

public class Config {
    private final Context context;
    private final String licenseUri;

    private Config(Builder builder) {
        context = builder.context;
        licenseUri = builder.licenseUri;
    }

    public Context getContext() {
        return context;
    }

    public String getLicenseUri() {
        return licenseUri;
    }

    public static class Builder {
        private Context context;
        private String licenseUri;

        public Builder setApplicationContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppID(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            return this;
        }

        public Builder setLicenseUri(String licenseUri) {
            this.licenseUri = licenseUri;
            return this;
        }

        public Builder setVodConfig(VodConfig vodConfig) {
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

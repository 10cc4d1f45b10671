// Stand-in for the video SDK's player settings: cache folder and cache size, built by its builder.
package com.pandora.common.env.config;

import android.content.Context;

public class VodConfig {
    /**
     * These values are kept but never read, so no cache folder is made or capped, unlike the SDK's
     * player.
     */
    private final Context context;
    private final String cacheDirPath;
    private final int maxCacheSize;

    private VodConfig(Builder builder) {
        context = builder.context;
        cacheDirPath = builder.cacheDirPath;
        maxCacheSize = builder.maxCacheSize;
    }

    public static class Builder {
        private final Context context;
        private String cacheDirPath;
        private int maxCacheSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCacheDirPath(String cacheDirPath) {
            this.cacheDirPath = cacheDirPath;
            return this;
        }

        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public VodConfig build() {
            return new VodConfig(this);
        }
    }
}

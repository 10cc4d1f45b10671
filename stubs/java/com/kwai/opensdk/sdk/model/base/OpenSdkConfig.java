// Stand-in for the Kwai share SDK's launch options, built by its builder.
package com.kwai.opensdk.sdk.model.base;

/**
 * Each builder setter stores one flag and returns the builder. build copies all five flags into
 * final fields, which no getter exposes, and KwaiOpenAPI keeps the config without reading it.
 */
public class OpenSdkConfig {
    private final boolean goToMarketAppNotInstall;
    private final boolean goToMarketAppVersionNotSupport;
    private final boolean newTaskFlag;
    private final boolean clearTaskFlag;
    private final boolean showDefaultLoading;

    private OpenSdkConfig(Builder builder) {
        goToMarketAppNotInstall = builder.goToMarketAppNotInstall;
        goToMarketAppVersionNotSupport = builder.goToMarketAppVersionNotSupport;
        newTaskFlag = builder.newTaskFlag;
        clearTaskFlag = builder.clearTaskFlag;
        showDefaultLoading = builder.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMarketAppNotInstall;
        private boolean goToMarketAppVersionNotSupport;
        private boolean newTaskFlag;
        private boolean clearTaskFlag;
        private boolean showDefaultLoading;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            goToMarketAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMarketAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            newTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            clearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}

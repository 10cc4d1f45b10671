// Stand-in for the carrier sign-in SDK's auth page look. No auth page is ever shown here, so the
// builder keeps the settings by name only.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter stores its arguments, boxed in an Object array, under the setter's own name, so a
 * second call keeps only the last values: setLogoWidth(80) then setLogoWidth(120) leaves {120}.
 * create hands the builder's own map to the config rather than a copy, so setters called on the
 * same builder afterwards still change a config already created. The config has no getters, and
 * PhoneNumberAuthHelper.setAuthUIConfig ignores it.
 */
public class AuthUIConfig {
    private final Map<String, Object[]> settings;

    private AuthUIConfig(Map<String, Object[]> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("setAppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("setAppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            settings.put("setAppPrivacyColor", new Object[]{baseColor, linkColor});
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            settings.put("setCheckedImgPath", new Object[]{path});
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            settings.put("setUncheckedImgPath", new Object[]{path});
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            settings.put("setPrivacyOffsetY", new Object[]{offsetY});
            return this;
        }

        public Builder setProtocolGravity(int gravity) {
            settings.put("setProtocolGravity", new Object[]{gravity});
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            settings.put("setSwitchAccHidden", new Object[]{hidden});
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            settings.put("setSwitchAccTextSizeDp", new Object[]{size});
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            settings.put("setLogBtnToastHidden", new Object[]{hidden});
            return this;
        }

        public Builder setNavColor(int color) {
            settings.put("setNavColor", new Object[]{color});
            return this;
        }

        public Builder setWebNavColor(int color) {
            settings.put("setWebNavColor", new Object[]{color});
            return this;
        }

        public Builder setStatusBarColor(int color) {
            settings.put("setStatusBarColor", new Object[]{color});
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            settings.put("setWebViewStatusBarColor", new Object[]{color});
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            settings.put("setNavReturnImgPath", new Object[]{path});
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            settings.put("setWebNavTextColor", new Object[]{color});
            return this;
        }

        public Builder setLightColor(boolean light) {
            settings.put("setLightColor", new Object[]{light});
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            settings.put("setWebNavTextSizeDp", new Object[]{size});
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            settings.put("setAuthPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            settings.put("setAuthPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            settings.put("setVendorPrivacyPrefix", new Object[]{prefix});
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            settings.put("setVendorPrivacySuffix", new Object[]{suffix});
            return this;
        }

        public Builder setLogoImgPath(String path) {
            settings.put("setLogoImgPath", new Object[]{path});
            return this;
        }

        public Builder setLogoWidth(int width) {
            settings.put("setLogoWidth", new Object[]{width});
            return this;
        }

        public Builder setLogoHeight(int height) {
            settings.put("setLogoHeight", new Object[]{height});
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            settings.put("setLogoOffsetY", new Object[]{offsetY});
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            settings.put("setLogoScaleType", new Object[]{scaleType});
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            settings.put("setLogBtnBackgroundPath", new Object[]{path});
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            settings.put("setLogBtnOffsetY", new Object[]{offsetY});
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            settings.put("setNumberSizeDp", new Object[]{size});
            return this;
        }

        public Builder setSloganTextColor(int color) {
            settings.put("setSloganTextColor", new Object[]{color});
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            settings.put("setSloganOffsetY", new Object[]{offsetY});
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            settings.put("setSloganTextSizeDp", new Object[]{size});
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            settings.put("setNumFieldOffsetY", new Object[]{offsetY});
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            settings.put("setScreenOrientation", new Object[]{orientation});
            return this;
        }

        public Builder setDialogBottom(boolean bottom) {
            settings.put("setDialogBottom", new Object[]{bottom});
            return this;
        }

        public Builder setDialogHeight(int height) {
            settings.put("setDialogHeight", new Object[]{height});
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(settings);
        }
    }
}

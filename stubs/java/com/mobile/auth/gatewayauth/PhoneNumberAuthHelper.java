// Stand-in for the carrier sign-in SDK's helper. Carrier one-key sign-in is never available here:
// the environment check fails, and a token request answers through onTokenFailed.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** Code of a failed token request: this device offers no carrier sign-in. */
    public static final String CODE_ENV_UNAVAILABLE = "600099";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** No SDK key is checked here: the environment check fails first. */
    public void setAuthSDKInfo(String info) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void checkEnvAvailable(int type) {
        fail("carrier sign-in is not available");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("carrier sign-in is not available");
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** No auth page is ever shown here, so its clicks, look and extra views are not kept. */
    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** No layouts are registered by XML here, so there is nothing to clear. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** No auth page or loading view is ever shown here. */
    public void hideLoginLoading() {
    }

    /** No auth page is ever shown here. */
    public void quitLoginPage() {
    }

    private void fail(String message) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"" + message + "\"}");
        }
    }

    /** The SDK's logger switch. */
    public static class Reporter {
        /** The stand-in writes no log. */
        public void setLoggerEnable(boolean enable) {
        }
    }
}

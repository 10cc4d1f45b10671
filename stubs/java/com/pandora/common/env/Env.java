// Stand-in for the video SDK's environment: keeps the config it was started with and, as the SDK
// does, lets the player play only when the licence file that the config names is there.
package com.pandora.common.env;

import com.pandora.common.env.config.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Env {
    private static volatile Config config;

    public static void init(Config config) {
        Env.config = config;
    }

    /** Whether the licence that init was given (an assets:/// or a file path) can be read. */
    public static boolean hasLicense() {
        Config c = config;
        String uri = c == null ? null : c.getLicenseUri();
        if (uri == null || c.getContext() == null) {
            return false;
        }
        if (!uri.startsWith("assets:///")) {
            return new File(uri).isFile();
        }
        try (InputStream in = c.getContext().getAssets().open(uri.substring("assets:///".length()))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

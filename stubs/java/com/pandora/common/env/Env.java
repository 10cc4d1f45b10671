// Stand-in for the video SDK's environment: keeps the config it was started with.
package com.pandora.common.env;

import com.pandora.common.env.config.Config;

public class Env {
    private static volatile Config config;

    public static void init(Config config) {
        Env.config = config;
    }
}

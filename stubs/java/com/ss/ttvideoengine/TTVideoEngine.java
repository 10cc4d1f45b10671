// Stand-in for the video engine's static entry points: strategy switch, MD5 cache keys, the list of
// strategy sources and preload cancelling (nothing is preloaded here).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class TTVideoEngine {
    private static final List<StrategySource> strategySources = new ArrayList<>();
    private static int strategyType;
    private static int strategyScene;

    /**
     * The values are stored only and no strategy runs, unlike the engine.
     */
    public static synchronized void enableEngineStrategy(int type, int scene) {
        strategyType = type;
        strategyScene = scene;
    }

    public static String computeMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Only keeps the list and preloads nothing, unlike the engine, which preloads these sources.
     */
    public static synchronized void setStrategySources(List<StrategySource> sources) {
        strategySources.clear();
        strategySources.addAll(sources);
    }

    public static synchronized void cancelAllPreloadTasks() {
        strategySources.clear();
    }
}

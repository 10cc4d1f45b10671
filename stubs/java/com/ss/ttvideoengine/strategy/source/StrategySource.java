// Stand-in for the video engine's strategy source: one video the engine may preload, by id.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();
}

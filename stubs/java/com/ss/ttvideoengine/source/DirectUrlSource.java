// Stand-in for the video engine's direct-URL source: a video id with its play URLs, built by its
// builders.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    /**
     * Items are kept but never read here, so their URLs and cache keys reach no player or
     * preloader, unlike the engine's source, which plays and caches by them.
     */
    private final List<UrlItem> items;

    private DirectUrlSource(String vid, List<UrlItem> items) {
        this.vid = vid;
        this.items = items;
    }

    @Override
    public String vid() {
        return vid;
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(vid, items);
        }
    }

    public static class UrlItem {
        private final String encodeType;
        private final String url;
        private final String cacheKey;

        private UrlItem(String encodeType, String url, String cacheKey) {
            this.encodeType = encodeType;
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String encodeType;
            private String url;
            private String cacheKey;

            public Builder setEncodeType(String encodeType) {
                this.encodeType = encodeType;
                return this;
            }

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(encodeType, url, cacheKey);
            }
        }
    }
}

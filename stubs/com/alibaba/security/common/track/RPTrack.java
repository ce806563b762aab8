// Stand-in for the Alibaba RP-SDK's RPTrack (not served): only TrackStrategy, which holds the track-log batch size.
package com.alibaba.security.common.track;

public class RPTrack {

    public static class TrackStrategy {
        private int trackCacheSize;

        public int getTrackCacheSize() {
            return trackCacheSize;
        }

        public static class Builder {
            private int trackCacheSize;

            public Builder setTrackCacheSize(int trackCacheSize) {
                this.trackCacheSize = trackCacheSize;
                return this;
            }

            public TrackStrategy build() {
                TrackStrategy strategy = new TrackStrategy();
                strategy.trackCacheSize = trackCacheSize;
                return strategy;
            }
        }
    }
}

package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for vivo's ad SDK: a banner's position.
 */
public class BannerAdParams extends AdParams {
    private BannerAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        /** The placeholder never changes, so it has nothing to refresh. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}

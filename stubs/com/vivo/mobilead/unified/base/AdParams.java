package com.vivo.mobilead.unified.base;

/**
 * Stand-in for vivo's ad SDK: an ad's position.
 */
public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        protected final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The placeholder plays no video, so any policy is taken. */
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}

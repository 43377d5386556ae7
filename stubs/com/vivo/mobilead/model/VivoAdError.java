package com.vivo.mobilead.model;

/**
 * Stand-in for vivo's ad SDK: why a banner or interstitial did not load.
 */
public class VivoAdError {
    private final String errorMsg;

    public VivoAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "VivoAdError{" + errorMsg + "}";
    }
}

package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: the float icon's listener.
 */
public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdFailed(VivoAdError error);
}

package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: the native express ad's listener.
 */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView express);

    void onAdFailed(VivoAdError error);

    void onAdShow(VivoNativeExpressView express);

    void onAdClose(VivoNativeExpressView express);

    void onAdClick(VivoNativeExpressView express);
}

package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: loads a placeholder native ad view.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Unlike vivo's SDK, which requests the ad remotely, this stub answers at once from
     * VivoAdManager.loadError.
     */
    public void loadAd() {
        VivoAdError error = VivoAdManager.getInstance().loadError(params.getPositionId());
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady(new VivoNativeExpressView(activity, listener));
        }
    }
}

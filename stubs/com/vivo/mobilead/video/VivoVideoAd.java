package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: there is no video here, so a loaded ad plays through at once and
 * earns its reward.
 */
public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = VivoAdManager.getInstance().loadError(params.getPositionId());
        if (error != null) {
            listener.onAdFailed(error.getMsg());
        } else {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}

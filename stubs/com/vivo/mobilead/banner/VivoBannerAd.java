package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: a loaded banner is a solid blue strip; one that fails to load is empty.
 */
public class VivoBannerAd {
    private final View adView;

    /**
     * Unlike vivo's SDK, which requests the banner from its ad service, this stub decides at once
     * from VivoAdManager.loadError, inside the constructor.
     */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new View(activity);
        com.vivo.mobilead.unified.base.VivoAdError error = VivoAdManager.getInstance().loadError(params.getPositionId());
        if (error != null) {
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            listener.onAdFailed(new VivoAdError(error.getMsg()));
            return;
        }
        adView.setBackgroundColor(Color.rgb(30, 136, 229));
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        listener.onAdReady();
        listener.onAdShow();
    }

    public View getAdView() {
        return adView;
    }
}

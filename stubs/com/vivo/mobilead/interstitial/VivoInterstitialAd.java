package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: the interstitial is a dialog holding a solid orange square; a tap on
 * it or the back key closes it.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Unlike vivo's SDK, which fetches the ad from its ad service, this stub calls onAdFailed or
     * onAdReady at once, from VivoAdManager.loadError alone.
     */
    public void load() {
        com.vivo.mobilead.unified.base.VivoAdError error = VivoAdManager.getInstance().loadError(params.getPositionId());
        if (error != null) {
            listener.onAdFailed(new VivoAdError(error.getMsg()));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(251, 140, 0));
        placeholder.setOnClickListener(view -> dialog.dismiss());
        int size = (int) (280 * activity.getResources().getDisplayMetrics().density);
        dialog.setContentView(placeholder, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(shown -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}

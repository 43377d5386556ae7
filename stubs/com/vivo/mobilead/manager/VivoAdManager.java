package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK (no ad service is asked): an ad loads once a media id is set and its
 * position id is not empty.
 */
public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }

    public void repairNavigationBar(boolean repair) {
    }

    /** Why an ad at this position cannot load, or null when it can. */
    public VivoAdError loadError(String positionId) {
        if (mediaId == null || mediaId.isEmpty()) {
            return new VivoAdError(1, "ad SDK not initialised with a media id");
        }
        if (positionId == null || positionId.isEmpty()) {
            return new VivoAdError(2, "empty ad position id");
        }
        return null;
    }
}

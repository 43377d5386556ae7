package com.vivo.ad.video;

/**
 * Stand-in for vivo's ad SDK: the rewarded video's listener.
 */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onRewardVerify();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onVideoStart();

    void onFrequency();

    void onRequestLimit();

    void onVideoCached();

    void onNetError(String reason);
}

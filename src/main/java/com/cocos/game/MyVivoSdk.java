/*
 * Wraps the union SDK (exit dialog, real-name check) and the ad SDK (banner, interstitial,
 * rewarded video, native express, float icon) behind one lazily created singleton. initSDkInApp
 * and initADSDK take only a Context or Application, so they can run before any activity exists.
 * setSelfAct stores the game activity and builds the overlay containers, so the show and load
 * methods and showBanner must come after it. Each ad request builds a new ad object and calls
 * load, and the ad is shown from its ready callback. When a video reward is verified,
 * completeVideo passes it to the game's script on the game thread.
 */
package com.cocos.game;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.hn.xnyhmn.vivo.R;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyVivoSdk  {
    /**
     * Created on the first getInstance call by a null check with no synchronization.
     */
    private static MyVivoSdk instance;
    /**
     * Null until setSelfAct runs. Every ad constructor, toast and the exit flow reads it.
     */
    private CocosActivity mainActivity;
    /**
     * Replaced on each showVivoInsAD call. onAdReady reads this field when it fires, so it shows
     * the most recently created interstitial.
     */
    private VivoInterstitialAd mVivoInterstialAd;
    private VivoVideoAd mVivoVideoAd;
    private UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    /**
     * Bottom banner container created by initBanner. showBanner dereferences it without a check.
     */
    private LinearLayout adMiniLayout;


    private VivoBannerAd mBottomVivoBannerAd;
    public static MyVivoSdk getInstance() {
        if (instance == null) {
            instance = new MyVivoSdk();
        }
        return instance;
    }



    /**
     * Registers the game app ID from Constans with the union SDK, which doExit and fillRealName
     * later call into.
     */
    public void initSDkInApp(Context context) {

        VivoUnionSDK.initSdk(context, Constans.SDKUNION_APPID, false);

    }

    /**
     * Shows the union SDK's exit dialog. Confirming ends the app; cancelling only logs, and the
     * game keeps running.
     */
    public void doExit() {
        VivoUnionSDK.exit(mainActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                Log.e("test", "onExitConfirm");
                // 关闭应用
                mainActivity.finish();
                // finish alone closes only the activity; exiting afterwards also ends the process.
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
                Log.e("test", "onExitCancel");
            }
        });
    }

    /**
     * Each call adds new overlay layouts to the activity, so call it once per activity. Both
     * containers go through addContentView, so the banner container is added later and is drawn
     * over the centered native container where they overlap.
     */
    public void setSelfAct(CocosActivity activity) {
        mainActivity = activity;
        initNativeExpressAd();
        initBanner();
        initFloatIcon();
        fillRealName();
    }


    /**
     * 实名制
     */
    private void fillRealName() {
        // The result is only reported with a toast; the game's flow does not depend on the status.
        VivoUnionSDK.fillRealNameInfo(mainActivity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                /**
                 * 实名制状态
                 *
                 * @param status
                 *             0：用户已实名；
                 *             1：实名制成功；
                 *             2：实名制失败；
                 *             3：实名状态未知；
                 *             4：apk版本不支持；
                 *             5：非vivo手机不支持。
                 */
                switch (status) {
                    case 0: {
                        Toast.makeText(mainActivity, "用户已实名制", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 1: {
                        Toast.makeText(mainActivity, "实名制成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 2: {
                        Toast.makeText(mainActivity, "实名制失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 3: {
                        Toast.makeText(mainActivity, "实名状态未知", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 4: {
                        Toast.makeText(mainActivity, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 5:
                        Toast.makeText(mainActivity, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                    // Codes outside the documented 0 to 5 range are only logged.
                    default:
                        Log.e("test", "onRealNameStatus: "+ status );
                        break;
                }
            }
        });
    }

    /**
     * Uses the Application rather than the activity, so it can run at application startup, before
     * setSelfAct and before any ad is built.
     */
    public void initADSDK(Application app){
        VivoAdManager.getInstance().init(app, Constans.SDK_ADAPPID);

        VivoAdManager.getInstance().repairNavigationBar(true);
    }

    /**
     * 显示插屏广告位
     */
    public void showVivoInsAD() {
        // Returns silently before setSelfAct. LoadNativeExpressAd also falls back to this method
        // when a native ad fails.
        if (mainActivity == null){
            return;
        }
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constans.SDK_INTERSTIAL_ID);
        // The ad is only loaded here. It is shown asynchronously in onAdReady, and load failures
        // are only logged.
        mVivoInterstialAd = new VivoInterstitialAd(mainActivity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test","vivoAdError "+vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdReady() {
                mVivoInterstialAd.showAd();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        mVivoInterstialAd.load();
    }

    /**
     * Uses the same load-then-show-on-ready flow as the interstitial. The reward is granted only
     * from onRewardVerify, so closing the video before verification calls nothing in the game.
     */
    public void ShowVideo() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Constans.VIDEO_POSITION_ID);

        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("test", "video onAdFailed " + s);
                // On a failed load the player sees a toast, and completeVideo is never called.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardVerify() {
                completeVideo();
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int i) {
                Log.e("test", "video onVideoClose " + i);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            @Override
            public void onVideoError(String s) {
                Log.e("test", "video onVideoError " + s);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNetError(String s) {
                Log.e("test", "video onNetError " + s);
            }
        });
        mVivoVideoAd.loadAd();

    }
    /**
     * SDK callbacks do not run on the game thread, so the script call is posted there through
     * runOnGameThread. The expression needs cc.adCtl._adMgr to exist in the running script, or the
     * evaluation throws on the script side.
     */
    public void completeVideo(){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("cc.adCtl._adMgr.completeVideo()");
            }
        });
    }
    /**
     * Builds a full-width, content-high vertical container pinned to the bottom centre and
     * requests a banner that refreshes every 30 seconds.
     */
    private void initBanner() {
        adMiniLayout = new LinearLayout(mainActivity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        final FrameLayout.LayoutParams adminParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // BOTTOM keeps the banner at the screen's lower edge, and CENTER centres it horizontally.
        adminParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mainActivity.addContentView(adMiniLayout, adminParams);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(Constans.SDK_BANNER_ID);

        // 轮播刷新间隔（秒）
        builder.setRefreshIntervalSeconds(30);
        VivoBannerAd vivoBannerAd = new VivoBannerAd(mainActivity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

        });
        mBottomVivoBannerAd = vivoBannerAd;
        // The banner's view is attached at once without waiting for onAdReady, whose callbacks
        // here only log. The container is visible from creation.
        adMiniLayout.addView(vivoBannerAd.getAdView());
    }

    /**
     * Only changes visibility and requests no new ad, so initBanner must already have run through
     * setSelfAct.
     */
    public void showBanner() {
        adMiniLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Loads one float icon and shows it in onAdReady. Failures and closes are ignored, so no retry
     * happens.
     */
    public void initFloatIcon() {
        AdParams adParams = new AdParams.Builder(Constans.FLOATICON_POSITION_ID).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(mainActivity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                unifiedVivoFloaticonAd.showAd(mainActivity);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {

            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }


    /**
     * Replaced on each LoadNativeExpressAd call.
     */
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    /**
     * Set by initNativeExpressAd from the inflated layout. Cleared on close and refilled by
     * showNativeAD.
     */
    private FrameLayout nativeExpressContainer;
    /**
     * Latest view delivered by onAdReady. A null delivery leaves the previous view in place.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * Adds a centered overlay holding the inflated native-ad layout, then finds the container
     * inside it.
     */
    public void initNativeExpressAd() {

        LinearLayout adMiniLayout = new LinearLayout(mainActivity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        final FrameLayout.LayoutParams adminParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adminParams.gravity = Gravity.CENTER;
        mainActivity.addContentView(adMiniLayout, adminParams);

        View layout = mainActivity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        adMiniLayout.addView(layout);
        // findViewById searches only the attached hierarchy, so it must follow addView above, or
        // it returns null.
        nativeExpressContainer = mainActivity.findViewById(R.id.fl_container);
    }
    public void LoadNativeExpressAd() {
        // One request does one of three things: it shows a ready ad through showNativeAD, falls
        // back to an interstitial on failure, or empties the container on close.
        AdParams adParams = new AdParams.Builder(Constans.SDK_NATIVE_ID).setVideoPolicy(2).build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mainActivity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView express) {
                Log.i("test", "onAdReady................");
                if (express != null) {
                    nativeExpressView = express;
                    showNativeAD();
                }
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i("test", "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());

                // On failure the native slot stays empty and an interstitial is requested instead.
                showVivoInsAD();
            }

            @Override
            public void onAdShow(VivoNativeExpressView express) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView express) {
                // Clearing the container removes the closed ad from the screen. nativeExpressView
                // keeps its reference.
                nativeExpressContainer.removeAllViews();

            }

            @Override
            public void onAdClick(VivoNativeExpressView express) {
            }
        });
        nativeExpressAd.loadAd();


    }

    /**
     * Attaches a media listener that logs only video errors, then places the current native view
     * centered in the container.
     */
    private   void showNativeAD() {
        if ( nativeExpressView == null) {

            return;
        }

        nativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError error) {
                Log.i("test", "onVideoError................" + error.getMsg());
            }
        });

        // Clearing first keeps a single ad in the container. It also stops addView from throwing
        // IllegalStateException when the same view is shown twice and still has this container as
        // its parent.
        nativeExpressContainer.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        nativeExpressContainer.addView(nativeExpressView, params);

    }



}

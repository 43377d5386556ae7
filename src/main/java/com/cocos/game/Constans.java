/*
 * Holds the IDs that MyVivoSdk passes to the union SDK and the ad SDK when it initializes them and
 * builds banner, interstitial, native, splash, video and float-icon requests. All fields are
 * public, static and non-final, so any code can change them.
 */
package com.cocos.game;

public class Constans {



    public static String SDKUNION_APPID = "YOUR_UNION_APP_ID";//游戏appid
    public static String SDK_ADAPPID = "YOUR_AD_APP_ID";//广告appid

    public static String SDK_BANNER_ID = "YOUR_BANNER_POSITION_ID";//banner广告位

    public static String SDK_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";//插屏广告位

    public static String SDK_NATIVE_ID = "YOUR_NATIVE_POSITION_ID";//原生广告位
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";//开屏广告广告位

    public static String umengId = "YOUR_UMENG_APP_KEY";


    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";//激励视频广告位

    public static String FLOATICON_POSITION_ID = "YOUR_FLOAT_ICON_POSITION_ID";//悬浮icon广告位

}

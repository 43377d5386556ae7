package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for vivo's union SDK (sign-in services are not rebuilt here): its exit dialog and a
 * real-name check that no account service answers.
 */
public class VivoUnionSDK {
    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    /**
     * 5 (not a vivo phone) off vivo's phones, else 3 (status unknown): no account service can be
     * asked here.
     */
    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        callback.onRealNameStatus("vivo".equalsIgnoreCase(Build.MANUFACTURER) ? 3 : 5);
    }
}

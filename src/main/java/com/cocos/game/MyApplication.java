package com.cocos.game;

import android.app.Application;

/**
 * Starts vivo's union and ad SDKs before the game activity is created.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before AppActivity is created and hands itself over.
        MyVivoSdk.getInstance().initSDkInApp(this);
        MyVivoSdk.getInstance().initADSDK(this);
    }
}

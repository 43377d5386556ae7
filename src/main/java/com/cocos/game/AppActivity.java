package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The game's activity: hands itself to MyVivoSdk, and leaves the back key to the SDK's exit dialog.
 */
public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity goes to MyVivoSdk only after super.onCreate has set it up.
        MyVivoSdk.getInstance().setSelfAct(this);
    }

    @Override
    public void onBackPressed() {
        // No super call, so the back key alone never finishes the activity.
        MyVivoSdk.getInstance().doExit();
    }
}

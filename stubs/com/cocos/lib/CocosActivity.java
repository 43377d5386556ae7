package com.cocos.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's game activity: a plain Activity, since the engine is not part
 * of this project.
 */
public class CocosActivity extends Activity {
}

package com.cocos.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos engine's helper: runs tasks in order on one game thread of its own.
 */
public class CocosHelper {
    private static final ExecutorService gameThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GameThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnGameThread(Runnable runnable) {
        gameThread.execute(runnable);
    }
}

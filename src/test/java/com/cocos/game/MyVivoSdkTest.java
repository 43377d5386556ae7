/*
 * Tests run the real app start under Robolectric: each start() builds a fresh AppActivity, whose
 * onCreate hands it to the MyVivoSdk singleton, so later calls in a test act on that activity.
 * Results are read from the views under android.R.id.content, from Robolectric's toast, dialog and
 * log shadows, and from the stub bridge's log, which stands for a script sent to the game.
 * Constans fields are static and outlive a test, so each test that blanks one puts it back in a
 * finally block.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cocos.lib.CocosHelper;
import com.hn.xnyhmn.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each job through the app's own start: the manifest's MyApplication and AppActivity, then
 * MyVivoSdk as the game calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVivoSdkTest {
    /**
     * Compared with equals, so it must match character for character what MyVivoSdk passes to
     * evalString.
     */
    private static final String SCRIPT = "cc.adCtl._adMgr.completeVideo()";

    private static AppActivity start() {
        // setup() runs create, start and resume, so the ads MyVivoSdk loads in onCreate are
        // already in place when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static boolean scriptEvaluated() {
        // The stub bridge only logs each script under this tag, so a match means evalString was
        // called with SCRIPT during this test.
        return ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream().anyMatch(item -> SCRIPT.equals(item.msg));
    }

    /** Waits until every task queued on the game thread so far has run. */
    private static void drainGameThread() throws InterruptedException {
        // The stub game thread runs tasks one at a time in queue order, so this countdown runs
        // only after every earlier task; the 5-second await fails the test instead of hanging.
        CountDownLatch drained = new CountDownLatch(1);
        CocosHelper.runOnGameThread(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void startAddsNativeContainerBottomBannerAndFloatIcon() {
        AppActivity activity = start();
        ViewGroup content = content(activity);

        // Three children in this order: the native ad container's holder, the bottom banner, and
        // the float icon that the stub adds through addContentView.
        assertEquals(3, content.getChildCount());
        assertSame(activity.findViewById(R.id.fl_container), ((ViewGroup) content.getChildAt(0)).getChildAt(0));
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        // One child means the stub banner loaded; a failed load would still leave its zero-height
        // view here.
        assertEquals(1, banner.getChildCount());
        FrameLayout.LayoutParams bannerParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bannerParams.width);
        // Gravity can also carry horizontal bits, so only the vertical part is compared.
        assertEquals(Gravity.BOTTOM, bannerParams.gravity & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void realNameStatusIsToasted() {
        start();
        // Robolectric's default manufacturer is not vivo, so the stub reports status 5; with
        // "vivo" it reports 3.
        assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());

        ShadowBuild.setManufacturer("vivo");
        start();
        assertEquals("实名状态未知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showBannerShowsItsContainer() {
        ViewGroup banner = (ViewGroup) content(start()).getChildAt(1);
        // Hidden first, so the assertion below proves showBanner makes it visible rather than
        // finding it already shown.
        banner.setVisibility(View.GONE);

        MyVivoSdk.getInstance().showBanner();

        assertEquals(View.VISIBLE, banner.getVisibility());
        // Still one child: showing again does not add a second banner view.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void floatIconIsAddedOnlyWhenItLoads() {
        String saved = Constans.FLOATICON_POSITION_ID;
        Constans.FLOATICON_POSITION_ID = "";
        try {
            // An empty position id makes VivoAdManager.loadError fail the icon, so showAd never
            // runs and only two children remain.
            assertEquals(2, content(start()).getChildCount());
        } finally {
            Constans.FLOATICON_POSITION_ID = saved;
        }
    }

    @Test
    public void nativeExpressAdKeepsOneViewAndCloseClearsIt() {
        FrameLayout container = start().findViewById(R.id.fl_container);

        MyVivoSdk.getInstance().LoadNativeExpressAd();
        MyVivoSdk.getInstance().LoadNativeExpressAd();
        // Two loads leave one view, so each load replaces the previous ad instead of stacking it.
        assertEquals(1, container.getChildCount());

        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // The click above hits the ad view's first child, the stub's close control, which calls
        // onAdClose; the container must then be empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeExpressAdFallsBackToInterstitial() {
        String saved = Constans.SDK_NATIVE_ID;
        Constans.SDK_NATIVE_ID = "";
        try {
            FrameLayout container = start().findViewById(R.id.fl_container);
            MyVivoSdk.getInstance().LoadNativeExpressAd();

            // With no native id the load fails, nothing is added here, and MyVivoSdk shows an
            // interstitial, whose stub is a Dialog.
            assertEquals(0, container.getChildCount());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Constans.SDK_NATIVE_ID = saved;
        }
    }

    @Test
    public void interstitialIsShown() {
        start();
        MyVivoSdk.getInstance().showVivoInsAD();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardedVideoTellsTheGameOnItsGameThread() throws InterruptedException {
        start();
        // This task blocks the single game thread until released, so anything ShowVideo queues
        // there must wait behind it.
        CountDownLatch gate = new CountDownLatch(1);
        CocosHelper.runOnGameThread(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });

        MyVivoSdk.getInstance().ShowVideo();
        // The stub video calls onRewardVerify at once on this thread, so a script seen now would
        // mean it was not sent through the game thread.
        assertFalse(scriptEvaluated());

        gate.countDown();
        drainGameThread();
        assertTrue(scriptEvaluated());
    }

    @Test
    public void rewardedVideoWithoutAdToastsAndGivesNoReward() throws InterruptedException {
        String saved = Constans.VIDEO_POSITION_ID;
        Constans.VIDEO_POSITION_ID = "";
        try {
            start();
            MyVivoSdk.getInstance().ShowVideo();
            // Drained first, so any reward script wrongly queued would have run before the check
            // below.
            drainGameThread();

            assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
            assertFalse(scriptEvaluated());
        } finally {
            Constans.VIDEO_POSITION_ID = saved;
        }
    }

    @Test
    public void backKeyAsksToExitAndCancelKeepsTheGame() {
        AppActivity activity = start();
        // A back key down then up reaches onBackPressed, which AppActivity routes to doExit
        // instead of finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers the button's click through a posted message, so the main looper
        // must run before the listener's log can appear.
        shadowOf(Looper.getMainLooper()).idle();
        // Expects MyVivoSdk's cancel handler to log "onExitCancel" under tag "test".
        assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(item -> "onExitCancel".equals(item.msg)));
        assertFalse(activity.isFinishing());
    }
}

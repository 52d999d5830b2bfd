/*
 * Checks that the AnnimaTest screen plays a composition that was put into AnimManager's cache
 * beforehand, and stops it on destroy. AppContext.context must be set, and
 * tmps_check_net_loading.json loaded into mDoraemonCompositions under the key
 * tmps_check_net_loading, before the activity is built, since the screen is expected to find the
 * composition there.
 */
package com.tencent.wifiexplore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.raltara.anim.doraemon.AnimManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.animation.Composition;

@RunWith(RobolectricTestRunner.class)
public class AnnimaTestTest {

    @Test
    public void screenPlaysTheLoadedCheckAnimationUntilItIsDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        AnimManager.getInstance().mDoraemonCompositions.put("tmps_check_net_loading",
                Composition.CompositionParser.loadFromAssets(app, "tmps_check_net_loading.json"));

        ActivityController<AnnimaTest> controller = Robolectric.buildActivity(AnnimaTest.class).setup();
        AnnimaTest screen = controller.get();
        // 700 ms of main-looper time lets the animation advance past progress 0 while it is still
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(screen.animationView.isAnimating());
        assertTrue(screen.animationView.getProgress() > 0f);

        controller.destroy();
        assertFalse(screen.animationView.isAnimating());
    }
}

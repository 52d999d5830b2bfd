/*
 * Exercises the animation classes: parsing a Composition from assets or a stream,
 * DoraemonAnimationView playing it in a loop or once, and keyframe interpolation in
 * AnimatablePointValue. The play tests advance virtual time with idle, which runs the main looper
 * for the given span, so progress moves without real waiting.
 */
package uilib.doraemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.animation.Composition;
import app.animation.model.animatable.AnimatablePointValue;

@RunWith(RobolectricTestRunner.class)
public class DoraemonAnimationViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void placeholderAnimationIsParsedAndPlaysInALoop() {
        Composition composition = Composition.CompositionParser.loadFromAssets(context, "tmps_check_net_loading.json");
        assertNotNull(composition);
        assertEquals(60, composition.getEndFrame());
        assertEquals(2000, composition.getDurationMillis());
        assertEquals(1, composition.getLayers().size());

        DoraemonAnimationView view = new DoraemonAnimationView(context);
        view.setComposition(composition);
        view.loop(true);
        view.playAnimation();
        // The view takes its duration from the composition, here 2000 ms.
        assertEquals(2000, view.getDuration());

        // After 500 ms of a 2000 ms loop, progress should sit near 0.25. The bounds of 0.1 to 0.5
        // allow for frame steps.
        idle(500);
        float first = view.getProgress();
        // Measures, lays out and draws at 120 by 120 px, so the composition is also drawn once
        // with a real size while playing.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 120);
        view.draw(new Canvas(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
        assertTrue("progress " + first, first > 0.1f && first < 0.5f);
        // Another 2000 ms covers a full loop. A looping view must still be running afterwards,
        // while one set to play once would have stopped.
        idle(2000);
        assertTrue(view.isAnimating());
        assertTrue(view.getProgress() != first);

        view.cancelAnimation();
        assertFalse(view.isAnimating());
    }

    @Test
    public void playOnceStopsAtTheMaxFrame() {
        Composition composition = Composition.CompositionParser.loadFromAssets(context, "tmps_check_net_complete.json");
        DoraemonAnimationView view = new DoraemonAnimationView(context);
        view.setComposition(composition);
        // Caps playback 3 frames before the composition's end frame, with looping off.
        view.setMaxFrame((int) (composition.getEndFrame() - 3));
        view.loop(false);
        view.playAnimation();

        idle(3000);
        assertFalse(view.isAnimating());
        // The expected 0.9 is the max frame taken as a fraction of the whole composition, so it
        // depends on the asset's own frame count.
        assertEquals(0.9f, view.getProgress(), 0.001f);
    }

    @Test
    public void compositionWithoutAVersionIsNotParsed() {
        // Every usual top-level key except the version is present, so the null result comes from
        // the missing version alone.
        String json = "{\"fr\":30,\"ip\":0,\"op\":10,\"w\":10,\"h\":10,\"layers\":[]}";
        assertNull(Composition.CompositionParser.parseStream(context.getResources(),
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void keyframesInterpolateLinearlyAndHoldOutsideTheirRange() throws Exception {
        AnimatablePointValue scale = AnimatablePointValue.Factory.newScale(new JSONObject(
                "{\"a\":1,\"k\":[{\"t\":0,\"s\":[0,0]},{\"t\":10,\"s\":[100,50],\"h\":1},{\"t\":20,\"s\":[0,0]}]}"));
        // Keyframes at times 0, 10 and 20. Before the first one, at -5, the first value holds.
        assertEquals(new PointF(0, 0), scale.getValue(-5));
        // Time 5 lies halfway from (0, 0) to (100, 50): 100 / 2 = 50 and 50 / 2 = 25.
        assertEquals(new PointF(50, 25), scale.getValue(5));
        // A hold keyframe keeps its value until the next keyframe.
        assertEquals(new PointF(100, 50), scale.getValue(15));
        // Past the last keyframe, at 30, its value of (0, 0) holds.
        assertEquals(new PointF(0, 0), scale.getValue(30));
    }
}

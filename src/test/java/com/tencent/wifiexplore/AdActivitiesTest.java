/*
 * Exercises AppAdActivity and RewardVideoAdActivity against ads that AdStore reads from the file
 * named by the AdStore.FILE_PROPERTY system property. Each test gets a fresh temporary file with
 * three app ads under position "apps" and one reward ad under "reward". The position "none" has no
 * entry, which drives the empty-list and error paths. Results reach the activities through the
 * main looper, so every test idles it after setup and before asserting.
 */
package com.tencent.wifiexplore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.qq.e.tg.ADActivity;
import com.qq.e.tg.AdStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

/** The ad screens on the ad SDK stand-in, fed from a data file written by each test. */
@RunWith(RobolectricTestRunner.class)
public class AdActivitiesTest {

    private File adsFile;

    @Before
    public void writeAds() throws IOException {
        // Lines after the # line hold pipe-separated fields. The tests rely only on the first
        // field, the position id, and the second, the ad title shown in list rows.
        adsFile = File.createTempFile("ads", ".txt");
        try (FileWriter w = new FileWriter(adsFile)) {
            w.write("# test ads\n");
            w.write("apps | Map Guide | Offline maps | | | 1 | 0 | 1 | 0\n");
            w.write("apps | Daily News | Headlines | | | 1 | 1 | 1 | 0\n");
            w.write("apps | Photo Studio | Pictures | | | 1 | 2 | 1 | 0\n");
            w.write("reward | Fun Video | Watch to the end | | | 0 | 0 | 2 | 3\n");
        }
        // The property is set after try-with-resources has closed the writer, so the whole file is
        // on disk before any activity reads it. dropAds clears the property and deletes the file
        // again.
        System.setProperty(AdStore.FILE_PROPERTY, adsFile.getPath());
    }

    @After
    public void dropAds() {
        System.clearProperty(AdStore.FILE_PROPERTY);
        adsFile.delete();
    }

    /**
     * Every app-ad test goes through this intent: app type, app id "app" and the position whose
     * ads to load.
     */
    private static Intent appAdIntent(String posId) {
        return new Intent(RuntimeEnvironment.getApplication(), AppAdActivity.class)
                .putExtra(AppAdActivity.AD_TYPE_KEY, AppAdActivity.AD_TYPE_APP)
                .putExtra(AppAdActivity.AD_APP_ID_KEY, "app")
                .putExtra(AppAdActivity.AD_POS_ID_KEY, posId);
    }

    /**
     * Measures and lays out the tree at exactly 1080 by 1920. RecyclerView binds view holders only
     * for the rows it lays out, and findViewHolderForAdapterPosition returns null for the others.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void appAdListShowsEachAdOfThePosition() {
        AppAdActivity activity = Robolectric.buildActivity(AppAdActivity.class, appAdIntent("apps")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.binding.list;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.tmpsAppsLoading.getVisibility());
        // Three rows match the three "apps" lines, and once loading ends the spinner is INVISIBLE
        // rather than GONE.
        assertEquals(3, list.getAdapter().getItemCount());
        layout(activity.binding.getRoot());
        String[] titles = {"Map Guide", "Daily News", "Photo Studio"};
        for (int i = 0; i < titles.length; i++) {
            // Rows keep file order, so position i shows the title of the i-th "apps" line.
            AppAdActivity.AdItemViewHolder row = (AppAdActivity.AdItemViewHolder) list.findViewHolderForAdapterPosition(i);
            assertNotNull(row);
            assertEquals(titles[i], row.binding.title.getText().toString());
            // the app ad's button keeps the app action text
            assertEquals(activity.getString(R.string.app_ad_item_action), row.binding.button.getText().toString());
        }
    }

    @Test
    public void leavingBeforeTheAdsArriveDropsThem() {
        // Destroying right after create, before the idled looper runs anything pending, must not
        // crash. Surviving the idle is the whole assertion.
        Robolectric.buildActivity(AppAdActivity.class, appAdIntent("apps")).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void positionWithoutAdsEndsTheSpinnerWithAnEmptyList() {
        AppAdActivity activity = Robolectric.buildActivity(AppAdActivity.class, appAdIntent("none")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // For a position with no ads, retryCount ends at 2, and the empty list still replaces the
        // spinner.
        assertEquals(2, activity.retryCount);
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.list.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.tmpsAppsLoading.getVisibility());
    }

    @Test
    public void rewardVideoClosesOnlyWhenTheUserComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoAdActivity.class)
                .putExtra(RewardVideoAdActivity.KEY_APP_ID, "app")
                .putExtra(RewardVideoAdActivity.KEY_POS_ID, "reward");
        ActivityController<RewardVideoAdActivity> controller = Robolectric.buildActivity(RewardVideoAdActivity.class, intent).setup();
        RewardVideoAdActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // finishOnResume is already set after setup, and the ad itself appears as a started
        // ADActivity intent that the test launches by hand.
        assertTrue(activity.finishOnResume);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), shown.getComponent().getClassName());

        // The video plays to its end: the reward callback comes, and the activity stays.
        controller.pause().stop();
        ActivityController<ADActivity> video = Robolectric.buildActivity(ADActivity.class, shown).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(activity.isFinishing());

        // Back from the ad screen, the activity closes.
        video.pause().stop().destroy();
        // restart, start and resume walk the host back to the front; this resume is where
        // finishOnResume takes effect.
        controller.restart().start().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardWithoutAdShowsTheErrorAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoAdActivity.class)
                .putExtra(RewardVideoAdActivity.KEY_POS_ID, "none");
        RewardVideoAdActivity activity = Robolectric.buildActivity(RewardVideoAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // No app id extra is passed here. The activity must finish at once, and the toast must
        // contain AdError.NO_AD's value as text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(com.qq.e.comm.util.AdError.NO_AD)));
    }
}

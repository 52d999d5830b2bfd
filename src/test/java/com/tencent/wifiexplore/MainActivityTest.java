/*
 * Consent is kept by PrivacySettings: agreeing in the dialog of one MainActivity must keep the
 * dialog closed on the next MainActivity built in the same test. The About test sets the device id
 * on the TelephonyManager shadow before building the activity, so the value is in place when the
 * screen asks for it.
 */
package com.tencent.wifiexplore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.settings.PrivacySettings;

/** The home screen with its privacy consent, and the About page, on the app as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsTwoTabsAndAsksConsentUntilAgreed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals(2, home.pagerAdapter.getCount());
        assertEquals("WiFi", home.pagerAdapter.getPageTitle(0));
        assertEquals("News", home.pagerAdapter.getPageTitle(1));
        assertTrue(home.wifiDialog.isShowing());

        // dialog_button_two is the agreeing button. Clicking it and idling the looper must close
        // the dialog and record the agreement.
        home.wifiDialog.findViewById(R.id.dialog_button_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.wifiDialog.isShowing());
        assertTrue(PrivacySettings.getInstance().isAgreed());

        // The first activity is torn down completely before the second is built, so only the
        // stored agreement can explain the second dialog staying closed.
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.wifiDialog.isShowing());
    }

    @Test
    public void aboutShowsVersionAndImeiAfterADoubleTap() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("860000000000001");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView buildInfo = about.findViewById(R.id.build_info);
        assertEquals("Version 1.0.0", buildInfo.getText().toString());

        // Two performClick calls with no time between them count as the double tap. It fills
        // imei_guid_text with the "IMEI:" prefix followed by the device id.
        buildInfo.performClick();
        buildInfo.performClick();
        assertEquals("IMEI:860000000000001", ((TextView) about.findViewById(R.id.imei_guid_text)).getText().toString());
    }
}

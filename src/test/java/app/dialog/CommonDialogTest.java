/*
 * Shows CommonDialog on a Robolectric activity and checks its title, message, buttons and the gap
 * between them, in both the two-button and the one-button layout. It also checks the text and
 * duration of a Toaster toast. ResourceUtils.init runs before any dialog is built.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarivik.base.init.UIEnvBridgeImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.ResourceIds;
import app.core2.ResourceUtils;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        ResourceUtils.init(new UIEnvBridgeImpl(RuntimeEnvironment.getApplication()), false);
        // setup() takes the activity through create, start and resume, giving the dialog a window
        // to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void twoButtonDialogShowsItsTextsAndDeliversTaps() {
        final List<String> taps = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle("Forget network");
        dialog.setMessage("The saved password will be removed.");
        dialog.setFirstButtonText("Cancel", v -> taps.add("cancel"));
        dialog.setSecondButtonText("Forget", v -> taps.add("forget"));
        dialog.show();
        // Robolectric's paused main looper runs posted work only when idled, so showing completes
        // here.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("Forget network", ((TextView) dialog.findViewById(ResourceIds.IdRes.dialog_title_text)).getText().toString());
        assertEquals("The saved password will be removed.", dialog.getMessageView().getText().toString());
        assertEquals("Cancel", dialog.firstButton.getText().toString());
        assertEquals("Forget", dialog.getSecondButton().getText().toString());
        // With both buttons given text, the gap between them stays visible.
        assertEquals(View.VISIBLE, dialog.findViewById(ResourceIds.IdRes.dialog_button_gap).getVisibility());

        // Only the second button is clicked, so exactly one tap, from its listener, is recorded.
        dialog.getSecondButton().performClick();
        assertEquals(1, taps.size());
        assertEquals("forget", taps.get(0));
    }

    @Test
    public void oneButtonDialogHidesTheOtherButtonAndTheGap() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage("No title here");
        // setButtonText fills the second button; the assertions below show that the first button
        // and the gap go GONE.
        dialog.setButtonText("OK", v -> { });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        // No title was set, so the title view is hidden.
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        assertEquals(View.GONE, dialog.firstButton.getVisibility());
        assertEquals(View.GONE, dialog.buttonGap.getVisibility());
        assertEquals(View.VISIBLE, dialog.getSecondButton().getVisibility());
    }

    @Test
    public void toasterShowsItsText() {
        Toaster.showShort(activity, "Copied");
        // Idling first lets any posted showing run before ShadowToast is read.
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}

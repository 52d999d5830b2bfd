/*
 * Robolectric tests of the ListPageView template through a subclass that supplies two arrow rows
 * and a PlainPage title bar. setUp builds an activity and initialises ResourceUtils with its
 * context before any page is created. showPage runs initView, installs the title bar's view as the
 * activity content and idles the main looper so queued layout and adapter work has run before
 * assertions. The tests check the rows shown, appending with addItems, in-place replacement
 * through compareItems, and that a hidden arrow stays invisible after its row is updated.
 */
package ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarivik.base.init.UIEnvBridgeImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.ResourceUtils;
import app.core2.TitleBar;
import app.item.ArrowItem;
import app.item.Item;
import app.ui.page.PlainPage;

@RunWith(RobolectricTestRunner.class)
public class ListPageViewTest {
    private Activity activity;

    /** A list page of arrow rows on a plain page, as a subclass of the template makes it. */
    static class ArrowListPage extends ListPageView {
        ArrowListPage(Activity activity) {
            super(activity);
        }

        @Override
        public List<Item> createItems() {
            // Copied into an ArrayList because Arrays.asList alone gives a fixed-size list.
            return new ArrayList<Item>(Arrays.asList(new ArrowItem("WiFi", "on"), new ArrowItem("About", "1.0")));
        }

        @Override
        public TitleBar createTitleBar() {
            // context is the field inherited from ListPageView.
            return new PlainPage(context);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceUtils.init(new UIEnvBridgeImpl(activity.getApplicationContext()), false);
    }

    private ArrowListPage showPage() {
        ArrowListPage page = new ArrowListPage(activity);
        page.initView();
        activity.setContentView(page.titleBar.createView());
        // Runs everything posted to the main looper so the list has laid out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Depth-first walk that appends the text of every TextView under view to out and returns that
     * same list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void pageTemplateShowsItsItemsAsRows() {
        ArrowListPage page = showPage();
        assertTrue(page.listView.isShown());
        assertEquals(2, page.listView.getAdapter().getCount());
        List<String> shown = texts(page.listView, new ArrayList<String>());
        // The collected texts are the failure message, so a failing run shows what the rows
        // actually displayed.
        assertTrue(shown.toString(), shown.contains("WiFi") && shown.contains("About"));
    }

    @Test
    public void addedItemsAreAppendedAndReplacedItemsTakeTheOldPlace() {
        ArrowListPage page = showPage();
        Item added = new ArrowItem("Feeds", "new");
        page.addItems(Arrays.<Item>asList(added));
        assertEquals(3, page.getItems().size());
        assertSame(added, page.getItems().get(2));

        Item old = page.getItems().get(0);
        Item replacement = new ArrowItem("Speed", "fast");
        // With two rows plus the added one, the test expects compareItems to return 0 and leave
        // the replacement at index 0 in place of old.
        assertEquals(0, page.compareItems(old, replacement));
        assertSame(replacement, page.getItems().get(0));
    }

    @Test
    public void aHiddenArrowStaysHiddenWhenItsRowIsUpdated() {
        ArrowListPage page = showPage();
        ArrowItem row = new ArrowItem(null, "Feeds", "new", true);
        // The arrow is hidden before the row is added, so the update below must keep that state.
        row.hideArrow();
        page.addItems(Arrays.<Item>asList(row));
        shadowOf(Looper.getMainLooper()).idle();
        // Its return value is unused; the call is made for the row update it triggers, which the
        // following idle lets complete.
        page.isCancelPending(row);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById returns the first view with this id in the list's hierarchy.
        assertEquals(View.INVISIBLE, page.listView.findViewById(0x60001009).getVisibility());
    }
}

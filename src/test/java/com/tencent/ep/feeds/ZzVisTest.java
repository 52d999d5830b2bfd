package com.tencent.ep.feeds;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
@RunWith(RobolectricTestRunner.class)
public class ZzVisTest {
    @Test public void t() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View d = a.getWindow().getDecorView();
        System.out.println("DBG5 " + d.getWindowVisibility() + " " + d.getViewRootImpl());
        Object vri = d.getViewRootImpl();
        for (java.lang.reflect.Field f : vri.getClass().getDeclaredFields()) if (f.getName().contains("AppVisib") || f.getName().contains("mAppVisible")) { f.setAccessible(true); System.out.println("DBG5 " + f.getName() + "=" + f.get(vri)); }
    }
}

/*
 * Abstracts layout inflation, with optional attachment to a parent group, and access to Resources.
 */
package app.core2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {

    View inflate(Context context, int layout, ViewGroup group, boolean attachToRoot);

    Resources getResources();

}

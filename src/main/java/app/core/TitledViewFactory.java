/*
 * A view component that builds its view for a context and supplies a title for it.
 */
package app.core;

import android.content.Context;
import android.view.View;

import app.ui.effect.ViewComponent;

public interface TitledViewFactory extends ViewComponent {
    View createView(Context context);

    CharSequence getTitle();
}

package app.ui.effect;

/**
 * A page part that a tabbed page shows and hides as its tab is selected: the page lifecycle plus
 * the hidden stage.
 */
public interface ViewComponent extends PageLifecycle {
    void onHidden();
}

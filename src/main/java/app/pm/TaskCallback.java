/*
 * Receives PackageManagerLoader task events and loader state changes.
 */
package app.pm;

public interface TaskCallback {
    int TYPE_A = 1;
    int TYPE_B = 2;

    int onEvent(int type,PackageManagerLoader.PackageManagerTask task);
    void onStateChanged(int state);
}

/*
 * Broadcasts package-install events, by package name, to a list of registered listeners. A shared
 * instance is reachable through a nested holder class. Callers register with addListener, and
 * notifyPackageInstall calls each listener in registration order on the calling thread.
 */
package app.install;

import java.util.ArrayList;
import java.util.List;

public class PackageInstallNotifier {
    public List<PackageInstallListener> listeners = new ArrayList<>();

    public PackageInstallNotifier() {

    }

    public static PackageInstallNotifier getInstance() {
        return InstanceHolder.getInstance();
    }

    public void notifyPackageInstall(String packageName) {
        for (PackageInstallListener listener : this.listeners) {
            listener.onPackageInstall(packageName);
        }
    }

    public void addListener(PackageInstallListener packageInstallListener) {
        listeners.add(packageInstallListener);
    }

    public void removeListener(PackageInstallListener packageInstallListener) {
        // Removes only the first entry equal to the given listener, so a listener added twice is
        // called twice and needs two removals.
        listeners.remove(packageInstallListener);
    }

    public interface PackageInstallListener {

        void onPackageInstall(String packageName);
    }

    public static final class InstanceHolder {
        /**
         * Built when the holder class is first initialized, so the shared instance is created on
         * first use rather than at startup.
         */
        public static final PackageInstallNotifier INSTANCE = new PackageInstallNotifier();

        public static PackageInstallNotifier getInstance() {
            return  INSTANCE;
        }
    }
}

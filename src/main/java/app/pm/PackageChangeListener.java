/*
 * Callbacks that AppInfoManager invokes on a pool thread after installs, removals and
 * replacements.
 */
package app.pm;

public interface PackageChangeListener {
    void onPackageAdded(String pkgName);
    void onPackageRemoved(String pkgName);
    void onPackageReplaced(String pkgName);
}

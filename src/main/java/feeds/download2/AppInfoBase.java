/*
 * Holds one app's details for the download feature in a map keyed by string constants, with
 * getters and setters that convert values on the way out and in. put filters what enters the map:
 * the icon goes to a transient field, and values that are not Serializable are dropped, so the map
 * stays serializable. Several getters and setters are aliases that share one key. clone copies the
 * map, so a copy's puts don't reach the original, while the other reference fields stay shared.
 */
package feeds.download2;

import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import QQPIM.VideoInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What is known about one app, installed or offered: its values are kept by key ("pkgName",
 * "appName", "version", "versionCode", "size", "uid", "apkPath", ...), as AppInfoManager puts
 * them, and the getters read those keys. The package name doubles as the app id. The icon and the
 * signatures are not serialized.
 */
public class AppInfoBase implements Serializable, Cloneable {

    public static final long serialVersionUID = 1L;

    public static final String KEY_PACKAGE = "pkgName";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_TITLE = "title";
    public static final String KEY_VERSION = "version";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_SIZE = "size";
    public static final String KEY_UID = "uid";
    public static final String KEY_CERT = "cert";
    public static final String KEY_CERT_MD5 = "signatureCermMD5";
    public static final String KEY_ICON = "icon";
    public static final String KEY_ICON_URL = "iconUrl";

    /**
     * Only put checks what goes in; writing to this public map directly skips the icon and
     * Serializable checks.
     */
    public HashMap<String, Object> values = new HashMap<>();
    public transient Drawable icon;
    public transient Signature[] signatures;
    public boolean onExternalStorage;
    public boolean packageKeyed = true;
    public boolean highlighted;
    public int level;
    public int categoryId;
    public int source;
    public String sourceInfo;
    public String reportInfo;

    public VideoInfo videoInfo;
    /** The scheme URL that opens the installed app at the ad's page. */
    public String tmpSet;
    public String tmpList;
    public String reportExtra;
    public String appTitle;

    public void put(String key, Object value) {
        // The icon never enters the map, so it is not serialized, and get(KEY_ICON) reads the
        // field.
        if (KEY_ICON.equals(key)) {
            icon = (Drawable) value;
            return;
        }
        // A non-serializable value is dropped without notice and any earlier value under the key
        // stays; null is stored, so getters then return null or 0.
        if (value == null || value instanceof Serializable) {
            values.put(key, value);
        }
    }

    public Object get(String key) {
        return KEY_ICON.equals(key) ? icon : values.get(key);
    }

    private String string(String key) {
        Object value = values.get(key);
        // Any stored type is read as its string form; an Integer 12 under uid reads as "12".
        return value == null ? null : value.toString();
    }

    private long number(String key) {
        Object value = values.get(key);
        // A missing or non-numeric value reads as 0; a String "34" under size gives 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getPackageName() {
        return string(KEY_PACKAGE);
    }

    public void setPackageName(String packageName) {
        put(KEY_PACKAGE, packageName);
    }

    public void setPackage(String packageName) {
        setPackageName(packageName);
    }

    public String getAppId() {
        // App id and package name are one stored value, so setting either changes both.
        return getPackageName();
    }

    public void setAppId(String appId) {
        setPackageName(appId);
    }

    public String getAppName() {
        return string(KEY_APP_NAME);
    }

    public String getName() {
        return getAppName();
    }

    public String getSoftName() {
        return getAppName();
    }

    public void setSoftName(String name) {
        put(KEY_APP_NAME, name);
    }

    public void setDeviceIdValue(String name) {
        // Stores into KEY_APP_NAME, the same slot setSoftName writes.
        put(KEY_APP_NAME, name);
    }

    /** The title the server gives the app, else its name. */
    public String getDisplayName() {
        String title = string(KEY_TITLE);
        // An empty title counts as missing and falls back to the app name, which may itself be
        // null.
        return TextUtils.isEmpty(title) ? getAppName() : title;
    }

    public void setTitleValue(String title) {
        put(KEY_TITLE, title);
    }

    public String getVersion() {
        return string(KEY_VERSION);
    }

    public void setVersion(String version) {
        put(KEY_VERSION, version);
    }

    public int getVersionCode() {
        // Read through a long and cast, so a Long put directly under this key is truncated to int.
        return (int) number(KEY_VERSION_CODE);
    }

    public void setVersionCode(int versionCode) {
        // Autoboxed to Integer, which is both Serializable and a Number, so number() reads it
        // back.
        put(KEY_VERSION_CODE, versionCode);
    }

    /** The version code, appended to the package name to tell versions apart. */
    public String getSuffix() {
        // With no version code stored this yields "0".
        return String.valueOf(getVersionCode());
    }

    public long getSize() {
        return number(KEY_SIZE);
    }

    public long getSoftSize() {
        return getSize();
    }

    public long getFileSize() {
        return getSize();
    }

    public void setFileSize(long size) {
        // Boxed as Long; setFileSize and setSizeValue write the same key.
        put(KEY_SIZE, size);
    }

    public void setSizeValue(long size) {
        put(KEY_SIZE, size);
    }

    public String getUid() {
        // No setter here; the uid arrives through put with KEY_UID.
        return string(KEY_UID);
    }

    public String getCert() {
        return string(KEY_CERT);
    }

    public void setCert(String cert) {
        put(KEY_CERT, cert);
    }

    public void setDeviceIdText(String cert) {
        // Stores into KEY_CERT, the same slot setCert writes.
        setCert(cert);
    }

    public String getCertMd5() {
        // No setter here; the value arrives through put with KEY_CERT_MD5.
        return string(KEY_CERT_MD5);
    }

    public String getIconUrl() {
        return string(KEY_ICON_URL);
    }

    public void setIconUrl(String iconUrl) {
        put(KEY_ICON_URL, iconUrl);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isPackageKeyed() {
        return packageKeyed;
    }

    public void setPackageKeyed(boolean packageKeyed) {
        this.packageKeyed = packageKeyed;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public String getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(String reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setSignatures(Signature[] signatures) {
        this.signatures = signatures;
    }

    public void setOnExternalStorage(boolean onExternalStorage) {
        this.onExternalStorage = onExternalStorage;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; a new HashMap replaces the map so puts on the copy
        // leave the original alone, though stored values, icon, signatures and videoInfo stay
        // shared.
        AppInfoBase copy = (AppInfoBase) super.clone();
        copy.values = new HashMap<>(values);
        return copy;
    }
}

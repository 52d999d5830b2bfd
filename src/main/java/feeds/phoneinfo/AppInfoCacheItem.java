/*
 * Parcelable snapshot of an installed app's package details. fromPackageInfo fills it from a
 * PackageInfo. writeToParcel and CREATOR move it across a Parcel using one fixed field order.
 */
package feeds.phoneinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoCacheItem implements Parcelable {

    public String name;
    public String packageName;
    public boolean isSystemApp;
    public boolean isUpdatedSystemApp; // 是否是更新过的系统应用
    public int uid; // 应用的用户id
    public int versionCode; // numerical value to see if one version of an app is newer than another
    public String versionName; //  this is the string name seen by the user
    public String extraInfo;

    public static final Creator<AppInfoCacheItem> CREATOR = new Creator<AppInfoCacheItem>() {
        @Override
        public AppInfoCacheItem createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them: name, packageName,
            // two booleans, uid, versionName, versionCode, extraInfo. Changing one side without
            // the other shifts every later field.
            AppInfoCacheItem appInfo = new AppInfoCacheItem();
            appInfo.name = in.readString();
            appInfo.packageName = in.readString();
            // Booleans travel as ints, 1 for true and 0 for false; any other value reads as false.
            appInfo.isSystemApp = in.readInt() == 1;
            appInfo.isUpdatedSystemApp = in.readInt() == 1;
            appInfo.uid = in.readInt();
            appInfo.versionName = in.readString();
            appInfo.versionCode = in.readInt();
            appInfo.extraInfo = in.readString();
            return appInfo;
        }

        @Override
        public AppInfoCacheItem[] newArray(int size) {
            return new AppInfoCacheItem[size];
        }
    };

    public static AppInfoCacheItem fromPackageInfo(PackageInfo pkgInfo, PackageManager pm) {
        // A null package returns null. The name and extraInfo fields are never set here and stay
        // null.
        if (pkgInfo == null) {
            return null;
        }
        AppInfoCacheItem lappInfo = new AppInfoCacheItem();

        lappInfo.packageName = pkgInfo.packageName;

        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        // Without applicationInfo, uid stays 0 and both system flags stay false.
        if (appInfo != null) {
            lappInfo.uid = appInfo.uid;
            lappInfo.isSystemApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            lappInfo.isUpdatedSystemApp = ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }

        lappInfo.versionCode = pkgInfo.versionCode;
        lappInfo.versionName = pkgInfo.versionName;

        return lappInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(packageName);
        dest.writeInt(isSystemApp ? 1 : 0);
        dest.writeInt(isUpdatedSystemApp ? 1 : 0);
        dest.writeInt(uid);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(extraInfo);
    }
}

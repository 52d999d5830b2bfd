package app.pm;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.ep.commonbase.utils.SDKUtil;

import java.io.File;

public class FileUriHelper {
    /**
     * 系统版本 Android API 24 以后，file:// uri类型被遗弃。
     * 使用 Content Provider(内容提供者)来传递文件信息。
     *
     * @param context 上下文,请使用{@link AppContext#getAppContext()}
     * @param apkFile 文件
     * @return Uri
     */
    public static Uri getFileUri(Context context, File apkFile) {
        Uri apkUri;
        if (SDKUtil.getSDKVersion() >= 24) {
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".feedsfileprovider", apkFile);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }

        return apkUri;
    }
}

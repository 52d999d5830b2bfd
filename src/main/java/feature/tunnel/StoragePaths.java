/*
 * Builds the absolute log folder path once, when the class is first loaded, so AppContext must
 * already hold the app context by then.
 */
package feature.tunnel;

import com.tencent.ep.commonbase.api.AppContext;

import java.io.File;

/**
 * Where the tunnels write their debug logs: the "log" folder of the app's files directory.
 */
public final class StoragePaths {

    /**
     * Only the path is built; the folder itself is not created here.
     */
    public static final String logDir = new File(AppContext.getAppContext().getFilesDir(), "log").getAbsolutePath();

    private StoragePaths() {
    }
}

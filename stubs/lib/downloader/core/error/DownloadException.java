// Stand-in for the download engine's error type (lib.downloader.core, a vendor engine not served):
// raised when a task cannot be created, started or resumed.
package lib.downloader.core.error;

public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Two constructors pass a message, and optionally a cause, straight to the engine's exception;
 * this class adds no state.
 */
package app.download.core.storage;

/**
 * What the task interfaces throw: the download engine's own error, so that callers catching the
 * engine's type catch it too.
 */
public class DownloadException extends lib.downloader.core.error.DownloadException {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}

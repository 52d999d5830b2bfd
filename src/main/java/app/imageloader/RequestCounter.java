package app.imageloader;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Tracks the codes that currently hold the shared {@link ImageManager}.
 * {@link RequestCounter#retain(int, Context)} registers a code and returns the manager,
 * {@link RequestCounter#release(int)} removes it and shuts the manager down once no code is left.
 */
public class RequestCounter {

  /** Codes passed to {@link RequestCounter#retain(int, Context)} and {@link RequestCounter#release(int)}. */
  public interface Codes {
    /** default code */
    public static final int CODE_DEFAULT = 0;
    public static final int CODE_11      = 11;
    public static final int CODE_12      = 12;
    public static final int CODE_14      = 14;
  }

  /**
   * Only whether a code is present matters. Retaining a code twice still stores 1, and a single
   * release removes it.
   */
  public final SparseIntArray referenceCounts;
  public final int            initialCount;
  public final int            stepValue;
  public ImageManager requestManager;

  public static final RequestCounter getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public interface SingletonHolder {
    /**
     * Interface fields are implicitly static final, so the instance is created on the first
     * getInstance call.
     */
    public final RequestCounter INSTANCE = new RequestCounter();
  }

  public RequestCounter() {
    referenceCounts = new SparseIntArray();
    initialCount = 0;
    stepValue = 1;
    requestManager = null;
  }

  /** Registers the code and returns the shared manager */
  public ImageManager retain(final int code, final Context ctx) {
    if (ctx == null) {
      throw new NullPointerException();
    }
      synchronized (referenceCounts) {
        // The count is written only when the code is absent, and always as 1.
        if (referenceCounts.get(code, initialCount) == 0) {
          referenceCounts.put(code, initialCount + stepValue);
        }
        // May return a new manager if the previous one was shut down.
        requestManager = ImageManager.getInstance(ctx);
        return requestManager;
      }
  }

  /** Releases the code; shuts the manager down when no code is left */
  public boolean release(final int code) {
      synchronized (referenceCounts) {
        // Releasing a code that was never retained still shuts the manager down if no codes
        // remain, and still returns true.
        referenceCounts.delete(code);
        if (referenceCounts.size() <= 0) {
          if (requestManager != null) {
            requestManager.shutdown();
          }
          return true;
        }
        return false;
      }
  }
}

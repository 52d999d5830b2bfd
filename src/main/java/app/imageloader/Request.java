/*
 * Immutable description of one image load: source URI, resources, target size, sampling limits and
 * display flags. requestId and startTimeNanos are left mutable so the builder can stamp them after
 * construction.
 */
package app.imageloader;

import android.content.res.Resources;
import android.net.Uri;

public final class Request {
  public final Uri uri;
  public final Resources resources;
  public final int priority;
  public final int targetWidth;
  public final int targetHeight;

  public final boolean hasRotation;
  public final double rotationScale;

  public final int sampleWidth;
  public final int sampleHeight;
  public final boolean onlyScaleDown;
  public final boolean skipMemory;
  public final boolean skipDiskCache;
  public final boolean centerCrop;
  public final int radius;

  /**
   * Assigned by the builder from a global counter and shown by getLogId, where 7 gives "[R7]".
   */
  public int requestId;

  /** Time Request was created. */
  public long startTimeNanos;

  public Request(Resources resources, Uri uri, int targetWidth, int targetHeight,
                 int radius, boolean onlyScaleDown, boolean skipMemory, boolean skipDiskCache, int priority,
                 boolean hasRotation, double rotationScale, int sampleWidth, int sampleHeight,
                 boolean centerCrop) {
    this.resources = resources;
    this.uri = uri;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.radius = radius;
    this.sampleWidth = sampleWidth;
    this.sampleHeight = sampleHeight;
    this.centerCrop = centerCrop;
    this.priority = priority;
    this.hasRotation = hasRotation;
    this.rotationScale = rotationScale;
    this.onlyScaleDown = onlyScaleDown;
    this.skipMemory = skipMemory;
    this.skipDiskCache = skipDiskCache;
  }

  public String getUriString() {
    return uri.toString();
  }

  /**
   * True only when both dimensions are positive, so a 100x0 request counts as having no size.
   */
  public boolean hasSize() {
    return targetWidth > 0 && targetHeight > 0;
  }

  public String getLogId() {
    return "[R" + requestId + "]";
  }


  /**
   * Includes only the uri, target size and radius, as in Request{res:42 resize(96,96) radius(0)}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Request{");
    builder.append(uri);
    builder.append(" resize(");
    builder.append(targetWidth);
    builder.append(',');
    builder.append(targetHeight);
    builder.append(')');
    builder.append(" radius(");
    builder.append(radius);
    builder.append(')');
    builder.append('}');
    return builder.toString();
  }

}

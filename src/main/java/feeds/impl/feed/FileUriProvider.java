/*
 * Subclasses FileProvider unchanged, giving the app its own provider class for file URIs.
 */
package feeds.impl.feed;

import androidx.core.content.FileProvider;

public class FileUriProvider extends FileProvider {
}

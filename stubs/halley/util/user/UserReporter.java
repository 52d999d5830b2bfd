// Stand-in for the halley platform SDK's user-action reporter type (a vendor analytics service, not
// rebuilt): callers only hold it.
package halley.util.user;

public interface UserReporter {
}

// Stand-in for the halley platform SDK's user-action reporter (a vendor analytics service, not
// rebuilt): reports nothing.
package halley.util.user;

public class UserReporterImpl implements UserReporter {
}

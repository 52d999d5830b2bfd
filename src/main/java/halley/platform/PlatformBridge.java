/*
 * Adds to the controller a way to hand over a ReportingSender and to connect.
 */
package halley.platform;

public interface PlatformBridge extends PlatformController {

    void attach(ReportingSender sender);

    void connect();
}

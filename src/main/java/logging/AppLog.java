/*
 * The app's logger under its second name; see AppLogger.
 */
package logging;

public final class AppLog extends AppLogger {
    public static AppLogger instance() {
        return getInstance();
    }
}

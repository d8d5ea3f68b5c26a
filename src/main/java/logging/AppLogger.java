/*
 * The app's logger: errors go to Android's log with their tag.
 */
package logging;

import android.util.Log;

public class AppLogger {
    private static final AppLogger instance = new AppLogger();

    public static AppLogger getInstance() {
        return instance;
    }

    public final void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

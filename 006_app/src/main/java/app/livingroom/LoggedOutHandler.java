/*
 * Marks the account as logged out remotely when an API error carries code 190, by setting the flag
 * whose key LoggedOutPrefs holds.
 */
package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class LoggedOutHandler {
    private final FbSharedPreferences prefs;
    public static volatile LoggedOutHandler instance;

    public LoggedOutHandler(final InjectorContext injector) {
        this.prefs = PrefsProvider.get(injector);
    }

    public static void handleLoggedOutError(final LoggedOutHandler loggedOutHandler, final ApiErrorException ex) {
        final ApiErrorResult errorResult = ex.getResult();
        // A missing result or any other error code leaves the preferences untouched.
        if (errorResult != null && errorResult.getErrorCode() == 190) {
            final PrefsEditor edit = loggedOutHandler.prefs.edit();
            edit.putBoolean(LoggedOutPrefs.loggedOutKey, true);
            edit.commit();
        }
    }
}

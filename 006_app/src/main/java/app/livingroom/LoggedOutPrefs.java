/*
 * Holds the remote-logout preference key, built under login/ and shared by the logout handlers.
 */
package app.livingroom;

public final class LoggedOutPrefs {
    public static final PrefKey2 loggedOutKey = (PrefKey2) ((PrefKey2) BrowserStoreKeys.ROOT.getKey("login/")).getKey("logged_out_remotely");
}

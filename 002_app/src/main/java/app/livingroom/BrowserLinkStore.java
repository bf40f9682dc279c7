package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The links the in-app browser keeps under BrowserStoreKeys.ROOT_KEY, and the logger they are reported to. */
public final class BrowserLinkStore {
    public final FbSharedPreferences prefs;
    public final DebugLogger logger;

    public BrowserLinkStore(FbSharedPreferences prefs, DebugLogger logger) {
        this.prefs = prefs;
        this.logger = logger;
    }
}

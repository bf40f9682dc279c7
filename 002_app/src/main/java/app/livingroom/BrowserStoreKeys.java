package app.livingroom;

/**
 * Preference keys of the in-app browser's stores. ROOT is the shared preference root its login
 * keys hang under; ROOT_KEY holds the browser's own keys, which are cleared together.
 */
public final class BrowserStoreKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT;
    public static final PrefKey2 ROOT_KEY = PrefKeyFactory.ROOT.extend("browser/");

    private BrowserStoreKeys() {
    }
}

package app.livingroom;

import com.facebook.content.SecureContextHelper;

/**
 * The app-wide services a view or listener reaches without an injector: the helper that starts
 * the app's activities, under the names its callers ask for it by.
 */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private AppServices() {
    }

    public static AppServices get() {
        return INSTANCE;
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public SecureContextHelper getIntentLauncher() {
        return SecureContextHelperProvider.get(null);
    }

    public SecureContextHelper getIntentDispatcher() {
        return getIntentLauncher();
    }

    public SecureContextHelper getDispatcher() {
        return getIntentLauncher();
    }

    public SecureContextHelper getLauncher() {
        return getIntentLauncher();
    }

    public SecureContextHelper getProvider() {
        return getIntentLauncher();
    }

    public SecureContextHelper getService() {
        return getIntentLauncher();
    }
}

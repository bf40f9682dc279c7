package X;

import app.livingroom.IntentLauncher;

/** Hands out the starter that opens the app's own activities. */
public final class ActivityStarterProvider {
    private static final ActivityStarterProvider INSTANCE = new ActivityStarterProvider();
    private final IntentLauncher internalStarter = IntentLauncher.getInstance(null);

    public static ActivityStarterProvider getInstance() {
        return INSTANCE;
    }

    public final IntentLauncher getInternalStarter() {
        return this.internalStarter;
    }
}

/*
 * One process-wide instance is built lazily from the injector's app context. Each builder getter
 * returns a fresh EventSubscriptionBuilder over that context, and both send methods pin the intent
 * to the app's package before sending.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * The app's broadcasts: receivers for the actions a builder collects, and broadcasts sent to the
 * app's own receivers only.
 */
public final class BroadcastProvider implements BroadcastRegistrarFactory, ScheduledTaskFactory {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile BroadcastProvider sInstance;

    private final Context context;

    public BroadcastProvider(Context context) {
        this.context = context;
    }

    public static BroadcastProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (BroadcastProvider.class) {
                // Checked again under the lock, so two callers racing past the first check build
                // only one instance.
                if (sInstance == null) {
                    sInstance = new BroadcastProvider(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static BroadcastProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static BroadcastProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    @Override
    public EventSubscriptionBuilder newBuilder() {
        return new EventSubscriptionBuilder(this.context);
    }

    @Override
    public EventSubscriptionBuilder newSubscriptionBuilder() {
        return newBuilder();
    }

    @Override
    public EventSubscriptionBuilder createBuilder() {
        return newBuilder();
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // Setting the package limits delivery to receivers in this app's package; it changes the
        // caller's own intent object.
        intent.setPackage(this.context.getPackageName());
        this.context.sendBroadcast(intent);
    }

    @Override
    public void sendLocalBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }
}

package app.livingroom;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The device's notification settings for the app: whether they are on, and their screen. */
public final class SettingsStore {
    public final Context context;
    /** The flags the settings screens read. */
    public final ExperimentStore gatekeeper;

    public SettingsStore(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
        this.gatekeeper = ExperimentStore.getInstance(injector);
    }

    public static SettingsStore get(InjectorLike injector) {
        return new SettingsStore(injector);
    }

    /** Whether the device lets the app post notifications. */
    public final boolean isEnabled() {
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager == null || notificationManager.areNotificationsEnabled();
    }

    /** Opens the device's notification settings screen for the app. */
    public final void open() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}

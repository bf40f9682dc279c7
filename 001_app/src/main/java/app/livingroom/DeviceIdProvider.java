package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * The id of this install of the app on this device: made once, kept in the app's preferences,
 * and answered the same on every later start.
 */
public class DeviceIdProvider {
    private static final String PREFS_NAME = "device_id_store";
    private static final String KEY_DEVICE_ID = "device_id";

    private static volatile DeviceIdProvider sInstance;

    private final Context appContext;
    private String deviceId;

    public DeviceIdProvider(Context appContext) {
        this.appContext = appContext;
    }

    public static DeviceIdProvider getInstance(InjectorLike injector) {
        DeviceIdProvider instance = sInstance;
        if (instance == null) {
            synchronized (DeviceIdProvider.class) {
                if (sInstance == null) {
                    sInstance = new DeviceIdProvider(ContextProvider.getApplicationContext(injector));
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    public static DeviceIdProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The device id; the first call makes it and stores it. */
    public synchronized String getDeviceId() {
        if (this.deviceId == null) {
            SharedPreferences prefs = this.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY_DEVICE_ID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_DEVICE_ID, stored).apply();
            }
            this.deviceId = stored;
        }
        return this.deviceId;
    }

    public String get() {
        return getDeviceId();
    }
}

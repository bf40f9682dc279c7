package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The registration each push channel last got (service 27259): its id, when it was stored and
 * whether it is to be sent to the server again.
 */
public final class PushRegistrationStore {
    private final SharedPreferences prefs;

    public PushRegistrationStore(InjectorLike injector) {
        this.prefs = ContextProvider.getAppContext(injector).getSharedPreferences("push_registration", Context.MODE_PRIVATE);
    }

    public void setRegistration(PushChannel channel, String registrationId, boolean shouldRetry) {
        this.prefs.edit()
                .putString(channel.name() + "_id", registrationId)
                .putLong(channel.name() + "_time", System.currentTimeMillis())
                .putBoolean(channel.name() + "_retry", shouldRetry)
                .apply();
    }

    public String getRegistrationId(PushChannel channel) {
        return this.prefs.getString(channel.name() + "_id", null);
    }

    /** When the channel's registration was stored, in milliseconds since the epoch; 0 if never. */
    public long getRegistrationTime(PushChannel channel) {
        return this.prefs.getLong(channel.name() + "_time", 0L);
    }

    public boolean shouldRetry(PushChannel channel) {
        return this.prefs.getBoolean(channel.name() + "_retry", false);
    }
}

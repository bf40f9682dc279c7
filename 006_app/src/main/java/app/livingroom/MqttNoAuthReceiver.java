/*
 * Singleton broadcast receiver for ACTION_MQTT_NO_AUTH whose work is done by a LoggedOutReceiver,
 * which sets the remote-logout flag. It receives nothing until init registers it on a context
 * taken from the scoped provider.
 */
package app.livingroom;

import android.content.Context;
import android.content.IntentFilter;

import com.facebook.content.DynamicSecureBroadcastReceiver;

import javax.inject.Singleton;

@Singleton
public final class MqttNoAuthReceiver extends DynamicSecureBroadcastReceiver implements DelayedWorkerRegistrar {
    private ScopedProvider contextProvider;
    public static volatile MqttNoAuthReceiver instance;

    public MqttNoAuthReceiver(final InjectorContext injector) {
        super("ACTION_MQTT_NO_AUTH", new LoggedOutReceiver());
        this.contextProvider = new ScopedProvider(0, injector);
    }

    public final void init() {
        ((Context) ServiceLocator.getService(41360, this.contextProvider)).registerReceiver(this, new IntentFilter("ACTION_MQTT_NO_AUTH"));
    }
}

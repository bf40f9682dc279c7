/*
 * Factory that looks up the fingerprint system service from its context on every get call.
 * getSystemService returns null when the service is unavailable.
 */
package app.livingroom;

import android.content.Context;

public final class SystemFingerprintServiceProvider implements InstanceFactory {
    public final Context context;

    public SystemFingerprintServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
}

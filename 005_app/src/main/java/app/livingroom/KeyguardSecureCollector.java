/*
 * Reports KeyguardManager.isKeyguardSecure as a boolean signal, with UNSUPPORTED below API 16 and
 * UNAVAILABLE when the shared source has no KeyguardManager.
 */
package app.livingroom;

import android.os.Build;

public final class KeyguardSecureCollector implements SignalProvider
{
    public final KeyguardSignalCollector source;

    public KeyguardSecureCollector(KeyguardSignalCollector collector) {
        this.source = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 16 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.source.keyguardManager != null 
             ? this.source.createBooleanSignal(this.source.keyguardManager.isKeyguardSecure()) 
             : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}

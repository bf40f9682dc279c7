/*
 * Reports the default locale's script code as a string signal, or UNSUPPORTED below API 21; no
 * service is involved, so there is no UNAVAILABLE path.
 */
package app.livingroom;

import android.os.Build;

import java.util.Locale;

public final class LocaleScriptCollector implements SignalProvider
{
    public final LocaleSignalCollector mCollector;

    public LocaleScriptCollector(LocaleSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 21 
            ? this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
            : this.mCollector.createStringSignal(Locale.getDefault().getScript());
    }
}

/*
 * Reads the extras of the current sticky broadcast for a fixed action and reports its "connected"
 * flag as a boolean signal, or UNAVAILABLE when there is no such broadcast or it carries no
 * extras.
 */
package app.livingroom;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public final class ConnectivityCollector implements SignalProvider
{
    public final ConnectionSignalCollector mCollector;

    public ConnectivityCollector(ConnectionSignalCollector collector) 
    {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {

        // With a null receiver nothing is registered; registerReceiver just returns the current
        // sticky intent, or null.
        Intent intent = this.mCollector.context.registerReceiver(null, new IntentFilter(StringTable.constString(370)));
        Bundle extras = null;

        if (intent != null) {
            extras = intent.getExtras();
        }

        return extras != null 
            ? this.mCollector.createBooleanSignal(extras.getBoolean("connected")) 
            : this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}

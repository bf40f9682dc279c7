/*
 * Turns the data connection manager's current quality into an upper-case name, chosen by the
 * ordinal of the value it returns. Ordinals 0 to 5 map to the six names, and any other ordinal
 * gives an empty string.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

public final class ConnectionQualityNamer {
    private ScopeSnapshot injector;

    public ConnectionQualityNamer(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public final String getQualityName() {
        // The manager is looked up on every call, so the name reflects the quality at that moment.
        switch (((FbDataConnectionManager) ServiceLocator.getService(0, 27483, this.injector)).getConnectionQuality().ordinal()) {
            case 0:
                return "DEGRADED";
            case 1:
                return "POOR";
            case 2:
                return "MODERATE";
            case 3:
                return "GOOD";
            case 4:
                return "EXCELLENT";
            case 5:
                return "UNKNOWN";
            default:
                return "";
        }
    }
}

/*
 * Turns the enabled names in a SignalEntry list into a keyed signal whose values are
 * SystemPropertyInfo objects. Each of those reads its property when it is constructed, so the
 * values reflect the moment collect runs.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ListedSystemPropertiesCollector implements SignalProvider
{
    public final SystemPropertiesSignalCollector mCollector;
    public final List mSettingNames;

    public ListedSystemPropertiesCollector(SystemPropertiesSignalCollector collector, List list) {
        this.mCollector = collector;
        this.mSettingNames = list;
    }


    @Override 
    public final Signal2 collect() {
        HashMap map = new HashMap();
        Iterator it = this.mSettingNames.iterator();
        while (it.hasNext()) {
            SignalEntry setting = (SignalEntry) it.next();
            // Disabled entries never reach the map; an empty list still produces a signal with no
            // entries.
            if (setting.isEnabled()) {
                Object name = setting.key;
                map.put(name, new SystemPropertyInfo((String) name));
            }
        }
        return new KeyedSignal(SystemClock.elapsedRealtime(), this.mCollector.getPackage(), map, VisibilityState2.UNSUPPORTED);
    }
}

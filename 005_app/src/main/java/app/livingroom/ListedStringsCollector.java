/*
 * Builds a keyed signal from a list of SignalEntry items, mapping each enabled entry's key to a
 * ListedStringInfo made from that key, and stamps it with elapsedRealtime.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ListedStringsCollector implements SignalProvider
{
    public final ListedStringsSignalCollector mCollector;
    public final List mSettingNames;

    public ListedStringsCollector(ListedStringsSignalCollector collector, List list) {
        this.mCollector = collector;
        this.mSettingNames = list;
    }

    @Override 
    public final Signal2 collect() {
        HashMap settings = new HashMap();
        Iterator i = this.mSettingNames.iterator();
        while (i.hasNext()) {
            SignalEntry setting = (SignalEntry) i.next();
            // Disabled entries are skipped. Keys are cast to String, and a repeated key keeps only
            // its last value. An empty or all-disabled list still yields a signal with an empty
            // map.
            if (setting.isEnabled()) {
                Object name = setting.key;
                settings.put(name, new ListedStringInfo((String) name));
            }
        }
        return new KeyedSignal(SystemClock.elapsedRealtime(), this.mCollector.getPackage(), settings, VisibilityState2.UNSUPPORTED);
    }
}

/*
 * Walks a SignalEntry list like ListedStringsCollector does, but each enabled entry's
 * ListedStringWithIdInfo also gets the shared collector's Context and the subscription id fixed at
 * construction. Every entry in one collect call therefore uses the same id, and the result is
 * stamped with elapsedRealtime.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ListedStringsWithIdCollector implements SignalProvider
{
    public final ListedStringsWithIdSignalCollector mCollector;
    public final Integer mSubscriptionId;
    public final List mSettingNames;

    public ListedStringsWithIdCollector(ListedStringsWithIdSignalCollector collector, List list, Integer num) {
        this.mCollector = collector;
        this.mSettingNames = list;
        this.mSubscriptionId = num;
    }

    @Override 
    public final Signal2 collect() 
    {
        HashMap settings = new HashMap();
        Iterator i = this.mSettingNames.iterator();

        while (i.hasNext())
        {
            SignalEntry setting = (SignalEntry) i.next();
            if (setting.isEnabled())
            {
                Object name = setting.key;
                // Keys must be Strings; a later entry with an equal key replaces the earlier value
                // in the HashMap.
                settings.put(name, new ListedStringWithIdInfo(this.mCollector.context, (String) name, this.mSubscriptionId));
            }
        }

        return new KeyedSignal(SystemClock.elapsedRealtime(), this.mCollector.getPackage(), settings, VisibilityState2.UNSUPPORTED);
    }
}

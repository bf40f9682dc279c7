/*
 * Listens for preference changes. When a FullViewPrefKey's value rises above the backup that
 * FullViewPrefStore.setPref saved, it asks the PreloadManager to run that key's preloader.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.preloader.PreloadManager;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PrefChangeHandler implements PrefChangeListener {
    public final void onSharedPreferenceChanged(FbSharedPreferences fbSharedPreferences, PrefKey2 prefKey) {
        // Only changes to a primary key match; writes to backup keys are ignored here.
        ArrayList arrayList = new ArrayList();
        for (FullViewPrefKey fullViewPrefKey : FullViewPrefKey.values()) {
            if (fullViewPrefKey.getKey().equals(prefKey)) {
                arrayList.add(fullViewPrefKey);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FullViewPrefKey fullViewPrefKey2 = (FullViewPrefKey) it.next();
            if (fullViewPrefKey2 != null) {
                // The backup holds the value from before the latest setPref, so comparing it with
                // the new value shows whether the count grew; both default to 0.
                onPrefIncreased(fullViewPrefKey2, fbSharedPreferences.getInt(fullViewPrefKey2.getBackupKey(), 0), fbSharedPreferences.getInt(prefKey, 0));
            }
        }
    }

    // Triggers the matching preloader when the stored value grew past its backup.
    private void onPrefIncreased(FullViewPrefKey fullViewPrefKey, int i, int i2) {
        // Subclasses must be PreloadManagerHolder, or this cast throws ClassCastException.
        PreloadManagerHolder preloadManagerHolder = (PreloadManagerHolder) this;
        // Example: a backup of 3 and a new value of 5 proceeds, while equal or lower values do
        // nothing.
        if (i2 > i) {
            PreloadEntry preloadEntry;
            // Only the map lookup is held under the manager's lock; preloading runs after the lock
            // is released, and only when the entry's jewel trigger is enabled.
            synchronized (preloadManagerHolder.preloadManager.lock) {
                preloadEntry = (PreloadEntry) preloadManagerHolder.preloadManager.preloaders.get(fullViewPrefKey);
            }
            if (preloadEntry != null) {
                JewelTriggerSource jewelTriggerSource = (JewelTriggerSource) preloadEntry;
                PreloadManager preloadManager = preloadManagerHolder.preloadManager;
                if (jewelTriggerSource.isJewelTriggerEnabled((GatekeeperStore) ServiceLocator.getService(5, 41425, preloadManager.provider))) {
                    PreloadManager.preload(preloadManager, preloadEntry, false);
                    return;
                }
            }
        }
    }
}

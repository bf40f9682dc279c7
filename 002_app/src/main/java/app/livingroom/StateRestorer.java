package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps a screen's saved instance state in memory instead of in the bundle the system parcels
 * (service 17897), so that large states do not overflow the transaction. The bundle keeps only a
 * key; restoring hands back what was saved under it. After the process has died the key finds
 * nothing and the screen starts as on a first launch. Only the newest MAX_SAVED_STATES states are
 * kept, since a screen that saves again without being restored leaves its earlier state unread.
 */
public final class StateRestorer {
    private static final String STATE_KEY = "state_restorer_key";
    private static final int MAX_SAVED_STATES = 16;
    private static volatile StateRestorer instance;

    private final Map<String, Bundle> savedStates = new LinkedHashMap<String, Bundle>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Bundle> eldest) {
            return size() > MAX_SAVED_STATES;
        }
    };

    public static StateRestorer getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StateRestorer.class) {
                if (instance == null) {
                    instance = new StateRestorer();
                }
            }
        }
        return instance;
    }

    /** Moves everything in outState aside under a new key named after tag; outState keeps the key. */
    public final void save(Context context, Bundle outState, String tag) {
        if (outState == null) {
            return;
        }
        String key = tag + ":" + UUID.randomUUID();
        Bundle copy = new Bundle(outState);
        synchronized (this.savedStates) {
            this.savedStates.put(key, copy);
        }
        outState.clear();
        outState.putString(STATE_KEY, key);
    }

    public final void saveState(Context context, Bundle outState, String tag) {
        save(context, outState, tag);
    }

    /**
     * The state saved for savedState's key, once; savedState itself when it was not saved here,
     * and null when there is none or it was lost with the process.
     */
    public final Bundle restore(Context context, Bundle savedState) {
        if (savedState == null) {
            return null;
        }
        String key = savedState.getString(STATE_KEY);
        if (key == null) {
            return savedState;
        }
        synchronized (this.savedStates) {
            return this.savedStates.remove(key);
        }
    }

    public final Bundle restoreState(Context context, Bundle savedState) {
        return restore(context, savedState);
    }
}

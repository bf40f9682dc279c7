/*
 * Holds the rage shake collaborators. featureEnabled reads the setting again on every get, and
 * getListenerState creates the shake listener state lazily, once per manager.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Provider;

/**
 * Shake-to-report-a-bug: listens for shakes while an activity is resumed and the feature is on,
 * as the rage shake setting says.
 */
public final class RageShakeManager {
    public final ScopeSnapshot scope;
    public Activity currentActivity;
    public boolean enabled;
    private ShakeListenerState listenerState;
    public final Provider featureEnabled = new Provider<Boolean>() {
        @Override
        public Boolean get() {
            // Only TriState.YES counts as on; an unset or NO value gives false.
            return ((FbSharedPreferences) ServiceLocator.getService(6, 25872, scope)).getTriState(RageShakeSettings.ENABLED) == TriState.YES;
        }
    };

    public RageShakeManager(InjectorLike injector) {
        this.scope = new ScopeSnapshot(9, injector);
    }

    /**
     * Being static synchronized, it locks on the class, so two threads calling it for the same
     * manager cannot both see null and build two states.
     */
    public static synchronized ShakeListenerState getListenerState(RageShakeManager manager) {
        if (manager.listenerState == null) {
            manager.listenerState = new ShakeListenerState(manager.scope);
        }
        return manager.listenerState;
    }
}

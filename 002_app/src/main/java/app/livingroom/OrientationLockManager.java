/*
 * Collects orientation requests from many owners within a context and turns them into one screen
 * orientation. addLock and removeLock change a map keyed by the owner's hash code, and each real
 * change reruns updateOrientationLock on a controller fetched at the first addLock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.LinkedHashMap;
import java.util.Map;

@ContextScoped
public final class OrientationLockManager {
    private static ContextScopedInjection sScopeState;
    public ScreenOrientationController controller;
    public ScopeSnapshot provider;
    // Locks keyed by the owner's hash code, in insertion order.
    public final Map<Integer, OrientationLock> stateMap;

    private OrientationLockManager(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(0, injectorContext);
        this.stateMap = new LinkedHashMap();
    }

    /**
     * Under the class lock, when enter returns true, the instance is built with the scope-aware
     * injector; the scope state is released in finally.
     */
    public static final OrientationLockManager getInstance(InjectorContext injectorContext) {
        synchronized (OrientationLockManager.class) {
            ContextScopedInjection scopeState = ContextScopedInjection.obtain(sScopeState);
            sScopeState = scopeState;
            try {
                if (scopeState.enter(injectorContext)) {
                    injectorContext = (InjectorContext) sScopeState.getScopeAwareInjector();
                    scopeState = sScopeState;
                    scopeState.value = new OrientationLockManager(injectorContext);
                }
                OrientationLockManager orientationLockManager = (OrientationLockManager) sScopeState.value;
                return orientationLockManager;
            } finally {
                sScopeState.release();
            }
        }
    }

    /**
     * With no locks, the default orientation is restored. Otherwise the earliest lock whose
     * setting is 1 or 2 decides: 2 keeps a requested orientation of 8 and otherwise sets 0, and 1
     * calls lockOrientation. If no lock has 1 or 2, -1 is set. For example, locks A=3, B=1 and C=2
     * give lockOrientation from B.
     */
    private void updateOrientationLock() {
        if (this.stateMap.isEmpty()) {
            ScreenOrientationController.setOrientation(this.controller, this.controller.mDefaultScreenOrientation);
            return;
        }
        for (OrientationLock lock : this.stateMap.values()) {
            int i = lock.setting;
            if (i == 2) {
                ScreenOrientationController orientationController = this.controller;
                if (orientationController.getRequestedOrientation() != 8) {
                    ScreenOrientationController.setOrientation(orientationController, 0);
                    return;
                } else {
                    ScreenOrientationController.setOrientation(orientationController, 8);
                    return;
                }
            } else if (i == 1) {
                this.controller.lockOrientation();
                return;
            }
        }
        ScreenOrientationController.setOrientation(this.controller, -1);
    }

    /**
     * Does nothing before the first addLock or for an unknown owner; owners with equal hash codes
     * share one entry.
     */
    public final void removeLock(Object obj) {
        if (this.controller != null && this.stateMap.remove(Integer.valueOf(obj.hashCode())) != null) {
            updateOrientationLock();
        }
    }

    /**
     * The first call requires an empty map and then fetches the controller, which is never cleared
     * afterwards. A new owner is appended, a changed setting is updated in place and keeps its
     * position, and the same setting again triggers no update.
     */
    public final void addLock(Object obj, int i) {
        if (this.controller == null) {
            boolean z = this.controller == null && this.stateMap.isEmpty();
            Preconditions4.check(z, "We must be completely cleared of locks and previous orientations.");
            this.controller = (ScreenOrientationController) ServiceLocator.getDirectService(25811, this.provider);
        }
        Integer key = Integer.valueOf(obj.hashCode());
        OrientationLock orientationLock = (OrientationLock) this.stateMap.get(key);
        if (orientationLock == null) {
            orientationLock = new OrientationLock();
            orientationLock.setting = i;
            this.stateMap.put(key, orientationLock);
            updateOrientationLock();
        } else if (orientationLock.setting != i) {
            orientationLock.setting = i;
            updateOrientationLock();
        }
    }
}

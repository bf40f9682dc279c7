/*
 * Answers messenger feature questions by combining boolean gates from a GatekeeperStore with other
 * state: a feature gate and a viewer-context override looked up through the injector, and the
 * timestamps in FreddieActivityTracker. getInstance keeps one instance per context scope, in the
 * same way as FreddieActivityTracker. Several answers build on each other: isMessengerEnabled
 * returns isEntryPointEnabled, which consults isFreddieAvailable, and isVariantEnabled relies on
 * the two static any-flag helpers.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FreddieGatekeeper extends ConnectivityChecker implements OptimisticSendGate, PendingMessagesGate {
    // A placeholder id of this gate's own, for no file gives its id: off until the store holds it.
    private static final long OPTIMISTIC_SEND = 286732020554418L;
    private static ContextScopedInjection instanceHolder;
    public ScopeSnapshot injector;
    public final GatekeeperStore gatekeepers;
    private final FreddieActivityTracker activityTracker;

    private FreddieGatekeeper(InjectorLike injector) {
        super(injector);
        this.injector = new ScopeSnapshot(2, injector);
        this.gatekeepers = MobileConfigProvider.get(injector);
        this.activityTracker = FreddieActivityTracker.getInstance(injector);
    }

    /** Returns the instance bound to the injector's context scope. */
    public static final FreddieGatekeeper getInstance(InjectorLike injector) {
        synchronized (FreddieGatekeeper.class) {
            // Same holder pattern as FreddieActivityTracker: release runs whether construction
            // succeeds or throws, and the lock on the class serializes callers.
            ContextScopedInjection obtain = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection contextScopedInjection;
            FreddieGatekeeper freddieGatekeeper;
            try {
                if (obtain.enter((InjectorContext) injector)) {
                    InjectorLike scopeAwareInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new FreddieGatekeeper(scopeAwareInjector);
                }
                contextScopedInjection = instanceHolder;
                freddieGatekeeper = (FreddieGatekeeper) contextScopedInjection.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            contextScopedInjection.release();
            return freddieGatekeeper;
        }
    }

    /**
     * Reads both flags before combining them and returns their OR, so the result is true when
     * either flag is on.
     */
    public static boolean anySecondaryFlagEnabled(FreddieGatekeeper freddieGatekeeper) {
        boolean first = ((GatekeeperStoreImpl) freddieGatekeeper.gatekeepers).getBoolean(286732017539720L);
        boolean second = ((GatekeeperStoreImpl) freddieGatekeeper.gatekeepers).getBoolean(286732017408646L);
        if (!first) {
            return second;
        }
        return true;
    }

    /**
     * Same shape as anySecondaryFlagEnabled, applied to a different pair of flags.
     */
    public static boolean anyPrimaryFlagEnabled(FreddieGatekeeper freddieGatekeeper) {
        boolean first = ((GatekeeperStoreImpl) freddieGatekeeper.gatekeepers).getBoolean(286732017474183L);
        boolean second = ((GatekeeperStoreImpl) freddieGatekeeper.gatekeepers).getBoolean(286732017343109L);
        if (!first) {
            return second;
        }
        return true;
    }

    /**
     * True when any one of three pairs holds: opened with its gate on, fetched with its gate on,
     * or requested or synced with its gate on. Each tracker field is read in its own synchronized
     * block, so the three checks do not share one snapshot. Example: lastOpenedMs is null,
     * lastFetchMs is set and the second gate is on, which gives true.
     */
    public final boolean hasRecentActivity() {
        FreddieActivityTracker tracker = this.activityTracker;
        boolean opened;
        synchronized (tracker) {
            opened = tracker.lastOpenedMs != null;
        }
        if (!opened || !((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732020357807L)) {
            tracker = this.activityTracker;
            boolean fetched;
            synchronized (tracker) {
                fetched = tracker.lastFetchMs != null;
            }
            if (!fetched || !((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732020423344L)) {
                tracker = this.activityTracker;
                boolean requestedOrSynced;
                synchronized (tracker) {
                    requestedOrSynced = tracker.lastRequestMs != null || tracker.lastSyncMs != null;
                }
                if (!requestedOrSynced || !((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732020488881L)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isEntryPointEnabled() {
        // The first gate alone enables the entry point; otherwise it needs both isFreddieAvailable
        // and a second gate.
        if (((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732017080961L)) {
            return true;
        }
        if (isFreddieAvailable()) {
            return ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732017015424L);
        }
        return false;
    }

    /** The in-app messenger is enabled where its entry point is. */
    @Override
    public final boolean isMessengerEnabled() {
        return isEntryPointEnabled();
    }

    /** Whether sent messages are kept as pending and merged into their thread's fetch. */
    @Override
    public final boolean isEnabled() {
        return ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(OPTIMISTIC_SEND);
    }

    public final boolean isQuickOpenEnabled() {
        return ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732019964585L);
    }

    public final boolean isVariantEnabled() {
        // Both values are read up front. If either primary flag is on, the primary value wins;
        // otherwise, if either secondary flag is on, the secondary value is returned; otherwise
        // the result is false. Example: primaries off, one secondary on and secondaryValue true
        // gives true.
        boolean primaryValue = ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732019178141L);
        boolean secondaryValue = ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732019243678L);
        if (!anyPrimaryFlagEnabled(this)) {
            boolean secondary = anySecondaryFlagEnabled(this);
            primaryValue = false;
            if (secondary) {
                return secondaryValue;
            }
        }
        return primaryValue;
    }

    /**
     * Available when the first gate is on. Otherwise available only when the second gate is off,
     * the messaging app is not installed, and the app acts as the user (no viewer-context override).
     */
    public final boolean isFreddieAvailable() {
        boolean available = true;
        // Trace: when the first gate is on, the result is true. When it is off, the second gate
        // must be off and FeatureGate13 must not be enabled, and even then the result is true only
        // when getOverrideContext returns null. Every other case reaches the false below.
        if (!((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732017867405L)) {
            if (!((GatekeeperStoreImpl) this.gatekeepers).getBoolean(286732017932942L) && !((FeatureGate13) ScopeLookup.getInstance(0, 25815, this.injector)).isEnabled()) {
                boolean hasSession = ((ViewerContextProvider2) ScopeLookup.getInstance(1, 25816, this.injector)).getOverrideContext() != null;
                available = true;
                if (!hasSession) {
                    return available;
                }
            }
            available = false;
        }
        return available;
    }
}

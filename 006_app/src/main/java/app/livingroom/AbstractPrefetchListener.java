/*
 * Base prefetch listener whose final methods mostly ignore their input or answer false, so
 * subclasses cannot override them. Subclasses change behavior only through instanceof checks. A
 * PrefetchIntentResult gets the did-prefetch flag written to its intent, and a
 * PrefetchEnabledResult reports prefetch as enabled.
 */
package app.livingroom;

public abstract class AbstractPrefetchListener implements PrefetchListener2 {
    @Override
    public final void setPrefetchActive(boolean isPrefetchActive) {
    }

    @Override
    public final void setDidPrefetch(boolean didPrefetch) {
        // Any other subclass drops the flag. A PrefetchIntentResult stores it as the
        // NOTIFICATIONS_DID_PREFETCH boolean extra, which replaces any earlier value.
        if (!(this instanceof PrefetchIntentResult)) {
            return;
        }
        PrefetchIntentResult prefetchIntentResult = (PrefetchIntentResult) this;
        prefetchIntentResult.intent.putExtra("NOTIFICATIONS_DID_PREFETCH", didPrefetch);
    }

    @Override
    public final void setPrefetchDone(boolean isPrefetchDone) {
    }

    @Override
    public final boolean isPrefetchAllowed(GatekeeperStore viewerContext) {
        return false;
    }

    @Override
    public final boolean isPrefetchEnabled(GatekeeperStore viewerContext) {
        if (!(this instanceof PrefetchEnabledResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isPrefetchBlocked(GatekeeperStore viewerContext) {
        return false;
    }

    @Override
    public final boolean canPrefetchForViewer(GatekeeperStore viewerContext) {
        return false;
    }

    @Override
    public final boolean isPrefetchSuppressed(GatekeeperStore viewerContext) {
        return false;
    }
}

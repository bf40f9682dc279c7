/*
 * SyncListener in which every overridden callback has an empty body. It suits callers that must
 * pass a listener but want no reaction to sync, step, transaction or table-change events.
 */
package app.livingroom;

import java.util.Set;

public final class NoOpSyncListener implements SyncListener {
    @Override // app.livingroom.SyncListener
    public final void onSyncStarted() {
    }

    @Override // app.livingroom.SyncListener
    public final void onSyncSucceeded() {
    }

    @Override // app.livingroom.SyncListener
    public final void onSyncCancelled() {
    }

    @Override // app.livingroom.SyncListener
    public final void onStepFinished(String str, boolean z) {
    }

    @Override // app.livingroom.SyncListener
    public final void onStepFailed(String str, Exception exc) {
    }

    @Override // app.livingroom.SyncListener
    public final void onStepStarted(String str) {
    }

    @Override // app.livingroom.SyncListener
    public final void onTransactionBegin() {
    }

    @Override // app.livingroom.SyncListener
    public final void onTransactionEnd() {
    }

    /**
     * The changed-table set is never read, so null, an empty set or any other set all have the
     * same effect.
     */
    @Override // app.livingroom.SyncListener
    public final void onTablesChanged(Set set) {
    }
}

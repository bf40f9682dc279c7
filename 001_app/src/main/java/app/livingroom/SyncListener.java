package app.livingroom;

import java.util.Set;

/**
 * Follows a sync: its start and end, each step, the database transactions it runs, and the
 * tables it changed.
 */
public interface SyncListener {
    void onSyncStarted();

    void onSyncSucceeded();

    void onSyncCancelled();

    void onStepStarted(String step);

    void onStepFinished(String step, boolean changed);

    void onStepFailed(String step, Exception exception);

    void onTransactionBegin();

    void onTransactionEnd();

    void onTablesChanged(Set tables);
}

package app.livingroom;

import android.app.Activity;

/**
 * Pairs the page api with the activity whose lifecycle it was registered on.
 */
public final class SavingModeListener extends ActivityLifecycleAdapter {
    public final ArchiveSavingModeApiImpl api;
    public final Activity host;

    public SavingModeListener(ArchiveSavingModeApiImpl archiveSavingModeApiImpl, Activity dataSource) {
        this.api = archiveSavingModeApiImpl;
        this.host = dataSource;
    }
}

package app.livingroom;

import android.app.Activity;

/**
 * Pairs the unified api with the activity whose lifecycle it was registered on.
 */
public final class UnifiedSavingModeListener extends ActivityLifecycleAdapter {
    public final UnifiedArchiveSavingModeApi api;
    public final Activity host;

    public UnifiedSavingModeListener(UnifiedArchiveSavingModeApi unifiedArchiveSavingModeApi, Activity dataSource) {
        this.api = unifiedArchiveSavingModeApi;
        this.host = dataSource;
    }
}

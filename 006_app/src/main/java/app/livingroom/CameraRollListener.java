package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the camera roll's list as it scrolls and tells the picker's callback which items are in
 * view (a row of gridColumns items at a time in the grid).
 */
public final class CameraRollListener extends RecyclerScrollListener {
    public final MediaPickerInitialStateLogger initialStateLogger;
    public final Integer pickerSource;
    public final String sessionId;
    public final boolean hideHeader;
    public final boolean horizontal;
    public final int gridColumns;
    public final boolean viewChangerEnabled;
    public final boolean viewChangerInHeader;
    public final MediaPickerListener cameraRollCallback;
    public final ScrollEventListener scrollEventListener;
    // Tracks the frames drawn while the list scrolls; null when no performance tag was given.
    public final Object scrollFrameTracker;
    public final GatekeeperStore2 gatekeeperStore;

    public CameraRollListener(MediaPickerInitialStateLogger initialStateLogger, Integer pickerSource, String sessionId,
            boolean hideHeader, boolean horizontal, int gridColumns, boolean viewChangerEnabled, boolean viewChangerInHeader,
            MediaPickerListener cameraRollCallback, ScrollEventListener scrollEventListener, Object scrollFrameTracker,
            GatekeeperStore2 gatekeeperStore) {
        this.initialStateLogger = initialStateLogger;
        this.pickerSource = pickerSource;
        this.sessionId = sessionId;
        this.hideHeader = hideHeader;
        this.horizontal = horizontal;
        this.gridColumns = gridColumns;
        this.viewChangerEnabled = viewChangerEnabled;
        this.viewChangerInHeader = viewChangerInHeader;
        this.cameraRollCallback = cameraRollCallback;
        this.scrollEventListener = scrollEventListener;
        this.scrollFrameTracker = scrollFrameTracker;
        this.gatekeeperStore = gatekeeperStore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (cameraRollCallback != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
            cameraRollCallback.onScrolled(layout.findFirstVisibleItemPosition(), layout.findLastVisibleItemPosition());
        }
    }
}

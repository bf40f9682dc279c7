package app.livingroom;

import android.database.Cursor;

import com.facebook.litho.ComponentContext;

/**
 * Hears that the camera roll's media of a folder has loaded into the cursor: the picker is told of
 * its new source, or of there being no media; a failed load is reported.
 */
public final class CursorLoadCallback {
    private final ErrorReporter7 errorReporter;
    private final SharedCursorReference cursor;
    private final SharedCursorReference mediaCursor;
    private final ComponentContext context;
    private final GatekeeperStore2 gatekeeperStore;
    private final MediaPickerListener cameraRollCallback;
    private final String folderName;
    public final boolean forceReload;
    private final MediaLoadingListener mediaLoadingListener;

    public CursorLoadCallback(ErrorReporter7 errorReporter, SharedCursorReference cursor, SharedCursorReference mediaCursor,
            ComponentContext context, GatekeeperStore2 gatekeeperStore, MediaPickerListener cameraRollCallback, String folderName,
            boolean forceReload, MediaLoadingListener mediaLoadingListener) {
        this.errorReporter = errorReporter;
        this.cursor = cursor;
        this.mediaCursor = mediaCursor;
        this.context = context;
        this.gatekeeperStore = gatekeeperStore;
        this.cameraRollCallback = cameraRollCallback;
        this.folderName = folderName;
        this.forceReload = forceReload;
        this.mediaLoadingListener = mediaLoadingListener;
    }

    public void onLoaded(Cursor loaded) {
        if (cameraRollCallback == null) {
            return;
        }
        cameraRollCallback.onSourceChanged(folderName, mediaCursor != null ? mediaCursor : cursor);
        cameraRollCallback.onLoadingFinished();
        if (loaded == null || loaded.getCount() == 0) {
            cameraRollCallback.onNoMedia();
        }
    }

    public void onFailed(Throwable error) {
        errorReporter.report("camera_roll_load_failed", folderName, error);
    }
}

package app.livingroom;

import android.database.Cursor;

import com.facebook.litho.ComponentContext;

/**
 * Hears that the camera roll's media of a folder has loaded into the cursor: the camera roll shows
 * it, and the picker is told of its new source, or of there being no media; a failed load is
 * reported.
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

    /**
     * The loaded cursor becomes the camera roll's cursor (state update 2) and the picker's source;
     * an empty or missing one marks the camera roll as having no media.
     */
    public void onLoaded(Cursor loaded) {
        SharedCursorReference loadedCursor = loaded != null ? SharedCursorReference.create(loaded, gatekeeperStore) : null;
        boolean noMedia = loaded == null || loaded.getCount() == 0;
        if (context.componentScope != null) {
            context.updateStateAsync(new PendingStateUpdate(2, new Object[]{loadedCursor}), "updateState:CameraRollComponent.updateCursor");
        }
        CameraRollComponent.updateHasNoMedia(context, noMedia);
        if (cameraRollCallback == null) {
            return;
        }
        cameraRollCallback.onSourceChanged(folderName, loadedCursor);
        cameraRollCallback.onLoadingFinished();
        if (noMedia) {
            cameraRollCallback.onNoMedia();
        }
    }

    public void onFailed(Throwable error) {
        errorReporter.report("camera_roll_load_failed", folderName, error);
    }
}

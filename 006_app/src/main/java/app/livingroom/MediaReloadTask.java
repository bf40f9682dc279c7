/*
 * Carries every argument a camera-roll media load needs and, when run, records the folder on the
 * shared FolderState before starting that load with them. The constructor only stores values and
 * does no work, so the task can be built early and run later. Each run repeats both steps with the
 * same stored arguments and keeps no result.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableMap;

/**
 * Loads the camera roll's media again, for the folder shown (an empty name for all media), when
 * the main thread is idle; the folder is published to the shared FolderState first.
 */
public final class MediaReloadTask implements Runnable {
    /**
     * These fields are captured once at construction and handed unchanged to the load on each run.
     */
    private final ComponentContext context;
    private final String folderName;
    private final PermissionChecker permissionChecker;
    private final MediaQueryType mediaType;
    private final SharedCursorReference cursor;
    private final SharedCursorReference mediaCursor;
    private final MediaLoader mediaLoader;
    private final ErrorReporter7 errorReporter;
    private final MediaPickerListener cameraRollCallback;
    private final ImmutableMap loadParams;
    private final GatekeeperStore2 gatekeeperStore;
    public final MediaLoadingState loadingState;
    private final MediaLoadingListener mediaLoadingListener;
    private final FolderState folderState;

    public MediaReloadTask(ComponentContext context, String folderName, PermissionChecker permissionChecker,
            MediaQueryType mediaType, SharedCursorReference cursor, SharedCursorReference mediaCursor, MediaLoader mediaLoader,
            ErrorReporter7 errorReporter, MediaPickerListener cameraRollCallback, ImmutableMap loadParams,
            GatekeeperStore2 gatekeeperStore, MediaLoadingState loadingState, MediaLoadingListener mediaLoadingListener,
            FolderState folderState) {
        this.context = context;
        this.folderName = folderName;
        this.permissionChecker = permissionChecker;
        this.mediaType = mediaType;
        this.cursor = cursor;
        this.mediaCursor = mediaCursor;
        this.mediaLoader = mediaLoader;
        this.errorReporter = errorReporter;
        this.cameraRollCallback = cameraRollCallback;
        this.loadParams = loadParams;
        this.gatekeeperStore = gatekeeperStore;
        this.loadingState = loadingState;
        this.mediaLoadingListener = mediaLoadingListener;
        this.folderState = folderState;
    }

    @Override
    public void run() {
        // Set before the load starts, so anything that reads folderState while the load runs
        // already sees this folder.
        folderState.folderName = folderName;
        // Each run starts a fresh load with the stored arguments and returns nothing.
        CameraRollComponent.loadMediaItems(context, folderName, permissionChecker, mediaType, cursor, mediaCursor, mediaLoader,
                errorReporter, cameraRollCallback, loadParams, gatekeeperStore, true, mediaLoadingListener, null);
    }
}

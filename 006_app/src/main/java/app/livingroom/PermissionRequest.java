/*
 * Captures at construction everything CameraRollComponent.loadMediaItems needs, so the media load
 * can run later when the permission answer arrives. A grant passes the stored values straight on.
 * A refusal only logs an empty state for sessionId with the reason permission_denied.
 * showFolderCarousel, folderState and cameraRollCache are held as public fields for other code,
 * and neither callback reads them.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Hears the answer to the camera roll's request for storage permission: once granted, the media
 * of the folder shown loads; a refusal is logged.
 */
public final class PermissionRequest implements PermissionListener {
    private final ComponentContext context;
    private final PermissionChecker permissionChecker;
    private final CameraRollLogger cameraRollLogger;
    private final String sessionId;
    private final String folderName;
    private final MediaQueryType mediaType;
    private final SharedCursorReference cursor;
    private final SharedCursorReference mediaCursor;
    private final MediaLoader mediaLoader;
    private final ErrorReporter7 errorReporter;
    private final MediaPickerListener cameraRollCallback;
    private final ImmutableMap loadParams;
    private final GatekeeperStore2 gatekeeperStore;
    private final ImmutableList folderItems;
    private final MediaLoadingListener mediaLoadingListener;
    public final boolean showFolderCarousel;
    public final FolderState folderState;
    public final CameraRollCache cameraRollCache;

    public PermissionRequest(ComponentContext context, PermissionChecker permissionChecker, CameraRollLogger cameraRollLogger,
            String sessionId, String folderName, MediaQueryType mediaType, SharedCursorReference cursor,
            SharedCursorReference mediaCursor, MediaLoader mediaLoader, ErrorReporter7 errorReporter,
            MediaPickerListener cameraRollCallback, ImmutableMap loadParams, GatekeeperStore2 gatekeeperStore,
            ImmutableList folderItems, MediaLoadingListener mediaLoadingListener, boolean showFolderCarousel,
            FolderState folderState, CameraRollCache cameraRollCache) {
        this.context = context;
        this.permissionChecker = permissionChecker;
        this.cameraRollLogger = cameraRollLogger;
        this.sessionId = sessionId;
        this.folderName = folderName;
        this.mediaType = mediaType;
        this.cursor = cursor;
        this.mediaCursor = mediaCursor;
        this.mediaLoader = mediaLoader;
        this.errorReporter = errorReporter;
        this.cameraRollCallback = cameraRollCallback;
        this.loadParams = loadParams;
        this.gatekeeperStore = gatekeeperStore;
        this.folderItems = folderItems;
        this.mediaLoadingListener = mediaLoadingListener;
        this.showFolderCarousel = showFolderCarousel;
        this.folderState = folderState;
        this.cameraRollCache = cameraRollCache;
    }

    @Override
    public void onAllGranted() {
        // The argument order differs from the constructor's: folderName comes before
        // permissionChecker, and folderItems goes last, after the literal true and
        // mediaLoadingListener. Anyone reordering either list must keep it matched to
        // loadMediaItems' parameters.
        CameraRollComponent.loadMediaItems(context, folderName, permissionChecker, mediaType, cursor, mediaCursor, mediaLoader,
                errorReporter, cameraRollCallback, loadParams, gatekeeperStore, true, mediaLoadingListener, folderItems);
    }

    @Override
    public void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        // Both denied arrays are ignored, so a never-ask-again refusal is logged exactly like an
        // ordinary one, and no media load is attempted.
        cameraRollLogger.logEmptyState(sessionId, "permission_denied");
    }
}

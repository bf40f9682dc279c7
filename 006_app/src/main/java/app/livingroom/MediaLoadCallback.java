/*
 * Carries every argument of a camera roll media load through the asynchronous folder query. The
 * constructor only stores them. onFoldersLoaded first records the folders and their metadata in
 * the FolderState, then starts CameraRollComponent.loadMediaItems with the stored arguments. The
 * folder data is therefore in place before the media load begins, and each callback instance
 * repeats the load it was made for.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Hears that the device's media folders have loaded: they go to the shared FolderState, and the
 * media of the folder shown loads next.
 */
public final class MediaLoadCallback implements FolderListListener {
    /**
     * Receives the folders and metadata of each load; earlier values are replaced, not merged.
     */
    private final FolderState folderState;
    private final String folderName;
    private final ComponentContext context;
    private final PermissionChecker permissionChecker;
    private final MediaQueryType mediaType;
    private final SharedCursorReference cursor;
    private final SharedCursorReference mediaCursor;
    private final MediaLoader mediaLoader;
    private final ErrorReporter7 errorReporter;
    private final MediaPickerListener cameraRollCallback;
    private final ImmutableMap loadParams;
    private final GatekeeperStore2 gatekeeperStore;
    private final boolean forceReload;
    private final MediaLoadingListener mediaLoadingListener;
    private final ImmutableList folderItems;
    public final CameraRollCache cameraRollCache;
    public final String sessionId;

    public MediaLoadCallback(FolderState folderState, String folderName, ComponentContext context, PermissionChecker permissionChecker,
            MediaQueryType mediaType, SharedCursorReference cursor, SharedCursorReference mediaCursor, MediaLoader mediaLoader,
            ErrorReporter7 errorReporter, MediaPickerListener cameraRollCallback, ImmutableMap loadParams,
            GatekeeperStore2 gatekeeperStore, boolean forceReload, MediaLoadingListener mediaLoadingListener,
            ImmutableList folderItems, CameraRollCache cameraRollCache, String sessionId) {
        this.folderState = folderState;
        this.folderName = folderName;
        this.context = context;
        this.permissionChecker = permissionChecker;
        this.mediaType = mediaType;
        this.cursor = cursor;
        this.mediaCursor = mediaCursor;
        this.mediaLoader = mediaLoader;
        this.errorReporter = errorReporter;
        this.cameraRollCallback = cameraRollCallback;
        this.loadParams = loadParams;
        this.gatekeeperStore = gatekeeperStore;
        this.forceReload = forceReload;
        this.mediaLoadingListener = mediaLoadingListener;
        this.folderItems = folderItems;
        this.cameraRollCache = cameraRollCache;
        this.sessionId = sessionId;
    }

    /** The folders (FolderInfo) and what is known of each, by name. */
    @Override
    public void onFoldersLoaded(ImmutableList folders, ImmutableMap metadata) {
        // Set before the media load starts, so anything reading this FolderState during that load
        // already sees the new folders.
        folderState.folderData = folders;
        folderState.folderMetadata = metadata;
        // Arguments must follow loadMediaItems' parameter order. cursor and mediaCursor share a
        // type, so swapping them would still compile but read from the wrong cursor.
        CameraRollComponent.loadMediaItems(context, folderName, permissionChecker, mediaType, cursor, mediaCursor, mediaLoader,
                errorReporter, cameraRollCallback, loadParams, gatekeeperStore, forceReload, mediaLoadingListener, folderItems);
    }
}

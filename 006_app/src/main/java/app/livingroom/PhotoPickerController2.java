/*
 * Drives a media picker shown in a LithoView. When storage permission is held it loads a media
 * cursor and keeps it in a shared reference. It then rebuilds a MediaPickerComponent from the
 * composer model and its own fields. Loading runs from loadMediaCursor to PhotoCursorCallback,
 * which replaces sharedCursorReference and calls rebuildComponent. PickerActionListener starts
 * such a load once permissions are granted. The mutable fields (enabled, loaded, pageCount,
 * needsRebuild) are read during a rebuild, so changing them takes effect only at the next
 * rebuildComponent call.
 */
package app.livingroom;

import com.facebook.litho.LithoView;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PhotoPickerController2 {
    public boolean visible;
    public boolean enabled;
    private final LithoView lithoView;
    public final PickerConfig2 pickerConfig;
    public final PickerState3 componentContext;
    public final PermissionChecker permissionChecker;
    public final RecyclerScrollListener composerService;
    public final MediaPickerStateListener pickerState;
    public final PickerViewCallbacks pickerListener;
    public final BizComposerServiceProvider bizComposerServiceProvider;

    /**
     * Passed to the media loader on each load.
     */
    public String callerContext;
    /**
     * Goes into the picker snapshot on the next rebuild and is cleared only when a rebuild reaches
     * its end; early returns leave it set.
     */
    public boolean needsRebuild;
    public int pageCount;
    public boolean loaded;
    /**
     * Null until the first non-null cursor arrives; PhotoCursorCallback replaces it on every later
     * non-null cursor.
     */
    public SharedCursorReference sharedCursorReference;

    /**
     * Scope used to look up the media loader and the gatekeeper store.
     */
    public ScopeSnapshot serviceLocator;

    public PhotoPickerController2(InjectorLike injectorLike,
                                  LithoView lithoView,
                                  PickerConfig2 pickerConfig,
                                  String callerContext,
                                  PermissionChecker permissionChecker,
                                  RecyclerScrollListener composerService,
                                  MediaPickerStateListener pickerState,
                                  PickerViewCallbacks pickerListener,
                                  BizComposerServiceProvider bizComposerServiceProvider) {
        // Starts with no cursor, with the picker visible and enabled.
        sharedCursorReference = null;
        visible = true;
        enabled = true;

        this.serviceLocator = new ScopeSnapshot(2, injectorLike);
        this.lithoView = lithoView;
        this.pickerConfig = pickerConfig;
        this.callerContext = callerContext;
        this.permissionChecker = permissionChecker;
        this.composerService = composerService;
        this.pickerState = pickerState;
        this.pickerListener = pickerListener;
        this.bizComposerServiceProvider = bizComposerServiceProvider;

        this.componentContext = new PickerState3();
    }

    /**
     * Builds a new MediaPickerComponent and sets it on the view asynchronously. It returns without
     * changes when there is no view or the composer model is null.
     */
    public final void rebuildComponent() {
        LithoView localLithoView = lithoView;
        if (localLithoView == null) {
            return;
        }

        BizComposerServiceProvider provider = bizComposerServiceProvider;
        BizComposerModel composerModel = provider.getBizComposerService().model;
        if (composerModel == null) {
            return;
        }

        ComponentContext componentContext = localLithoView.A0K;
        // Snapshot of the selected media, the composer's maxCount and the pending rebuild flag.
        PickerSnapshot sizeRange = new PickerSnapshot(
                composerModel.selectedMedias,
                composerModel.maxCount,
                needsRebuild);
        BizComposerModel composerModel2 = provider.getBizComposerService().model;

        MediaPickerComponent pickerComponent = new MediaPickerComponent();
        Component scopeComponent = componentContext.component;
        if (scopeComponent != null) {
            pickerComponent.ownerKey = scopeComponent.globalKey;
        }
        pickerComponent.sizeSpec = sizeRange;
        // The component's own maxCount is fixed at 4, while the composer's maxCount goes into
        // sourceHeight and into the snapshot.
        pickerComponent.maxCount = 4;
        pickerComponent.permissions = permissionChecker;
        pickerComponent.showCameraRoll = loaded;
        pickerComponent.mediaItems = composerModel2.selectedMedias;
        pickerComponent.sourceHeight = composerModel2.maxCount;
        // The current cursor reference is passed even when it is still null before the first load.
        pickerComponent.mediaPickerListener = sharedCursorReference;
        pickerComponent.hasPermission = enabled;
        pickerComponent.sourceWidth = pageCount;
        pickerComponent.eventHandler = this.componentContext;
        pickerComponent.cameraRollConfig = composerService;
        // Each rebuild creates a new callback holder, and with it a new
        // MediaPickerStateController.
        pickerComponent.controller = new PickerCallbackHolder(this);
        pickerComponent.stateListener = pickerState;

        // Litho computes the layout of the new component off the calling thread.
        lithoView.setComponentAsync(pickerComponent);

        // The flag was captured in the snapshot above, so clearing it here applies it to this one
        // rebuild.
        if (needsRebuild) {
            needsRebuild = false;
        }
    }

    /**
     * Called after permissions are granted; without write-storage permission nothing loads and no
     * callback fires.
     */
    public static void loadMediaCursor(PhotoPickerController2 instance) {
        PermissionChecker permissionChecker = instance.permissionChecker;
        if (permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getService(
                    0,
                    17682,
                    instance.serviceLocator);
            PhotoCursorCallback cb = new PhotoCursorCallback(instance);
            // The media type comes from the picker config, so it is PHOTO_ONLY unless the config
            // allows supportedMediaType; results arrive in PhotoCursorCallback.
            mediaLoader.load(
                    instance.pickerConfig.getMediaType(),
                    false,
                    cb,
                    false,
                    instance.callerContext,
                    EmptyImmutableList.INSTANCE,
                    true,
                    null,
                    true,
                    false,
                    null,
                    null
            );
        }
    }
}

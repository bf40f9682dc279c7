package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Shows the media picker's grid in its LithoView once the device's media are loaded. The grid is
 * drawn again whenever the selection, the photo file or the grid's height changes.
 */
public final class LoadingController {
    public static final int COLUMNS = 4;
    public final APAProviderShape0S0000000 provider;
    public final LithoView view;
    public final PickerConfig2 mediaRequest;
    public final PermissionChecker permissionChecker;
    public final SelectionListener selectionListener;
    public final MediaGridListener gridListener;
    public final BizComposerServiceProvider serviceProvider;
    public final MediaPreviewListener previewListener;
    public final RecyclerViewProvider listController = new RecyclerViewProvider();
    public SharedCursorReference mSharedCursorReference;
    public List media = ImmutableList.of();
    public String photoFile;
    public boolean photoFileSet;
    /** Whether several media can be selected. */
    public boolean isLoaded;
    /** The device's media have been loaded. */
    public boolean loaded;
    public boolean dirty;
    public boolean resumed;
    /** The height the grid may take, in pixels. */
    public int spanCount;

    public LoadingController(APAProviderShape0S0000000 provider, LithoView view, PickerConfig2 mediaRequest, String photoFile, PermissionChecker permissionChecker, SelectionListener selectionListener, MediaGridListener gridListener, BizComposerServiceProvider serviceProvider, MediaPreviewListener previewListener) {
        this.provider = provider;
        this.view = view;
        this.mediaRequest = mediaRequest;
        this.photoFile = photoFile;
        this.permissionChecker = permissionChecker;
        this.selectionListener = selectionListener;
        this.gridListener = gridListener;
        this.serviceProvider = serviceProvider;
        this.previewListener = previewListener;
    }

    /** The loaded media replace the grid's. */
    public final void setMedia(List media) {
        this.media = media;
        this.loaded = true;
        forceRecompute();
    }

    public final void forceRecompute() {
        this.dirty = true;
        refresh(this);
    }

    public static void refresh(LoadingController controller) {
        // Without storage permission the grid shows the prompt that asks for it instead of media.
        if (!controller.permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            GridPermissionComponent prompt = new GridPermissionComponent();
            prompt.gridListener = controller.gridListener;
            controller.view.setComponentAsync(prompt);
            return;
        }
        controller.dirty = false;
        MediaPickerGridComponent grid = new MediaPickerGridComponent();
        grid.controller = controller;
        controller.view.setComponentAsync(grid);
    }
}

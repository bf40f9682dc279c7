package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Controls the camera roll of the bottom tray when several media can be selected at once.
 * refreshListener, once set, reloads the roll.
 */
public final class MultiSelectionCameraRollController {
    public static final Logger3 LOGGER = Logger3.forClass(MultiSelectionCameraRollController.class);
    /** The services of the roll, looked up by slot. */
    public final ScopeSnapshot injector;
    public RefreshListener2 refreshListener;
    /** Gives the composer host whose camera roll this is. */
    public Provider hostProvider;
    public boolean permissionGranted;
    public boolean multiSelectEnabled;
    /** The picker's selection, and what it was before the last tap. */
    public final MediaSelectionHelper mediaHelper;
    public ImmutableList currentMedia = ImmutableList.of();
    public ImmutableList previousMedia = ImmutableList.of();
    /** The popover the picker shows from; null while none is open. */
    public PopoverWindow popoverWindow;
    public final MediaEventLogger mediaEventLogger = new MediaEventLogger();
    public final CameraRollCaptureLogger captureLogger;

    public MultiSelectionCameraRollController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(10, injector);
        this.mediaHelper = new MediaSelectionHelper(injector);
        this.captureLogger = new CameraRollCaptureLogger(this.injector, this);
    }

    /** Turns selecting several media on or off, and reloads the roll to show it. */
    public static void setMultiSelectEnabled(MultiSelectionCameraRollController controller, boolean enabled) {
        controller.multiSelectEnabled = enabled;
        if (controller.refreshListener != null) {
            controller.refreshListener.onRefresh();
        }
    }

    /** Reloads the roll so the picker shows the selection as it is now. */
    public static void updateMediaPicker(MultiSelectionCameraRollController controller) {
        if (controller.refreshListener != null) {
            controller.refreshListener.onRefresh();
        }
    }

    /**
     * Publishes the editor's changes with the picker's selection kept as it is: the selection
     * stands, and the popover closes.
     */
    public static void commitSelection(MultiSelectionCameraRollController controller, ComposerModelEditor editor) {
        editor.notifyDataChanged();
        controller.previousMedia = controller.currentMedia;
        dismissPopover(controller);
    }

    /**
     * Publishes the editor's changes with the picker's selection emptied, its media having gone
     * into the composer; the popover closes.
     */
    public static void removeSelection(MultiSelectionCameraRollController controller, ComposerModelEditor editor) {
        Object host = controller.hostProvider.get();
        InlineMediaPickerState state = host == null ? null : ((InlineMediaHost) ((ComposerModelHolder) host).getComposerModel()).getInlineMediaPickerState();
        if (state != null) {
            InlineMediaPickerStateBuilder builder = new InlineMediaPickerStateBuilder(state);
            builder.setSelectedMedias(ImmutableList.of());
            editor.setInlineMediaPickerState(builder.build());
        }
        editor.notifyDataChanged();
        controller.previousMedia = controller.currentMedia;
        controller.currentMedia = ImmutableList.of();
        dismissPopover(controller);
    }

    private static void dismissPopover(MultiSelectionCameraRollController controller) {
        if (controller.popoverWindow != null) {
            controller.popoverWindow.dismiss();
            controller.popoverWindow = null;
        }
    }

    /** Where each of the model's attachments stands, by its media id. */
    public static ImmutableMap buildSelectionMap(ComposerModelImpl model) {
        return MediaSelectionHelper.indexMap(model.getAttachments());
    }
}

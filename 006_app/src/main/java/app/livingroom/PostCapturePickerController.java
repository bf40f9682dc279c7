package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * The camera roll picker of the post-capture screen: the media it lists once loaded, and whether
 * the storage permission was granted. The picker shows only when both hold.
 */
public final class PostCapturePickerController {
    public static final Logger3 LOGGER = new Logger3("PostCapturePickerController");
    public final Provider hostProvider;
    public final ScopeSnapshot injector;
    public ImmutableList media = ImmutableList.of();
    public boolean loading = true;
    public boolean mediaLoaded;
    public boolean permissionGranted;
    public View pickerView;
    public MediaListListener pickerAdapter;

    public PostCapturePickerController(InjectorContext injectorContext, Provider hostProvider) {
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.hostProvider = hostProvider;
    }

    public static boolean isReady(PostCapturePickerController controller) {
        return controller.mediaLoaded && controller.permissionGranted;
    }

    public static void showPicker(PostCapturePickerController controller) {
        if (controller.pickerView != null) {
            controller.pickerView.setVisibility(View.VISIBLE);
        }
    }

    public static void refreshPicker(PostCapturePickerController controller) {
        if (controller.pickerAdapter != null) {
            controller.pickerAdapter.onMediaSelected(controller.media);
        }
    }
}

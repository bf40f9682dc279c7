package app.livingroom;

import android.app.Activity;

import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/** Checks on composer models: what a model holds that leaving would lose. */
public final class ComposerDiffChecks {

    private ComposerDiffChecks() {
    }

    /** True when the model carries media or attachments that have not been posted yet. */
    public static boolean hasUnsavedChanges(Object model) {
        if (model instanceof MediaComposerModel && !((MediaComposerModel) model).getMedia().isEmpty()) {
            return true;
        }
        return model instanceof HasAttachments && !((HasAttachments) model).getAttachments().isEmpty();
    }

    /**
     * Readies the camera for the configuration before its activity opens. No camera device is
     * reached from here, so the camera counts as ready at once and the listener hears so.
     */
    public static void warmUp(InspirationConfiguration configuration, String callerContext, Activity activity, Object cameraView, CaptureCallback listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

package app.livingroom;

import android.net.Uri;

/** The end of an auto-save: a saved media is logged, a failure is reported. */
public final class AutoSaveCallback {
    public final AutoSaveHelper helper;
    public final ErrorReporter errorReporter;

    public AutoSaveCallback(AutoSaveHelper helper, ErrorReporter errorReporter) {
        this.helper = helper;
        this.errorReporter = errorReporter;
    }

    public final void onSaved(Uri savedUri) {
        InspirationLogger2.logAction(this.helper.logHelper, "save_to_camera_roll_success", InspirationAction.AUTOSAVE_SHARE);
    }

    public final void onFailed(Throwable error) {
        this.errorReporter.softReport("InspirationAutoSave", "Failed to auto save published media: " + error);
    }
}

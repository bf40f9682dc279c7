/*
 * Dialog button listener that finishes trimming on its controller, keeping the current trim; the
 * duration validator attaches it to the positive button of its warning.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class VideoTrimmingCancelListener implements DialogInterface.OnClickListener {
    public final VideoTrimmingModeController controller;

    public VideoTrimmingCancelListener(VideoTrimmingModeController videoTrimmingModeController) {
        this.controller = videoTrimmingModeController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoTrimmingModeController.finishTrimming(this.controller);
    }
}

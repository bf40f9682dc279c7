/*
 * Draws playback progress as the width of a fill view, scaled from track units to pixel units, and
 * redraws it every 30 ms through a Handler on the constructing thread's Looper. ownerRef supplies
 * the tray controller whose cached flags choose where the position comes from. The unit counters
 * start at -1, and scheduleUpdates rejects them until the tray sets them. resetRequested makes the
 * next update draw zero. Each redraw stores the width in progressState and refreshes the visible
 * thumbnails.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaybackProgressController {
    private final View progressFill;
    private MusicControllerHolder ownerRef;
    public final AtomicInteger totalUnits;
    public final AtomicInteger trackUnits;
    public final AtomicInteger lastProgress;
    public final AtomicBoolean resetRequested;
    public ProgressState progressState;
    public final Handler handler = new Handler();
    public final Runnable updateRunnable = new ProgressUpdateRunnable(this);

    public PlaybackProgressController(View uiView, MusicControllerHolder ownerController) {
        progressFill = uiView;
        progressState = new ProgressState();
        ownerRef = ownerController;
        totalUnits = new AtomicInteger(-1);
        trackUnits = new AtomicInteger(-1);
        lastProgress = new AtomicInteger(-1);
        resetRequested = new AtomicBoolean(false);
    }

    public static void updateProgressWidth(PlaybackProgressController controller) {
        // Synchronized on the controller, so concurrent calls cannot interleave their reads and
        // writes of lastProgress and resetRequested.
        synchronized (controller) {
            int progressUnits;
            if (controller.resetRequested.get()) {
                progressUnits = 0;
                controller.lastProgress.set(0);
                controller.resetRequested.set(false);
            } else {
                int trackLength = controller.trackUnits.get();

                MusicControllerHolder holder = controller.ownerRef;
                MusicEditingBottomTrayController ctrl1 = holder.controller;
                if (ctrl1.isClipMode && ctrl1.hasVideo) {

                    // Clip mode with video follows the listener's playhead minus the trim start,
                    // floored at 0 and wrapped by the track length. Example: playhead 20000, trim
                    // 2000 and length 15000 give 3000.
                    progressUnits = Math.max(ctrl1.trayListener.getPlayheadMs() - holder.controller.trimStartMs, 0);
                    progressUnits %= trackLength;
                } else {
                    int pos = MusicEditingBottomTrayController.getMusicPlayer(ctrl1).getCurrentPositionMs();

                    MusicEditingBottomTrayController ctrl = holder.controller;
                    // Other modes use the player position minus playheadMs, clamped to
                    // 0..trackLength. Example: position 34000 and playheadMs 30000 give 4000.
                    progressUnits = Math.min(Math.max(pos - ctrl.playheadMs, 0), trackLength);
                }

                // Ignore small backward jumps in the reported position.
                if (progressUnits >= controller.lastProgress.get() || controller.lastProgress.get() - progressUnits >= 200) {
                    // Accepted values become the new baseline. With lastProgress 5000, a reading
                    // of 4900 is dropped (100 < 200) and the fill is left as is, while 4700 is
                    // kept.
                    controller.lastProgress.set(progressUnits);
                } else {
                    return;
                }
            }

            // Float math scales the units to pixels: 7500 * 300 / 15000 = 150.
            int width = (int) ((((float) progressUnits) * ((float) controller.totalUnits.get())) / ((float) controller.trackUnits.get()));
            // Reused as the visibility value: VISIBLE, or INVISIBLE when the width is
            // zero.
            progressUnits = View.VISIBLE;
            View view = controller.progressFill;
            if (width == 0) {
                progressUnits = View.INVISIBLE;
            }
            view.setVisibility(progressUnits);
            controller.progressFill.getLayoutParams().width = width;

            // The thumbnail adapter holds this same progressState, so the thumbs refreshed next
            // read the new width.
            controller.progressState.width = width;
            controller.progressFill.requestLayout();

            MusicEditingBottomTrayController.refreshVisibleThumbs(controller.ownerRef.controller);
        }
    }

    public final void scheduleUpdates() {
        // Throws IllegalArgumentException until the tray has set both unit counters.
        Preconditions.checkArgument(totalUnits.get() != -1);
        Preconditions.checkArgument(trackUnits.get() != -1);

        // Removing first keeps at most one tick queued, even when this is called repeatedly.
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 30L);
    }

    /** Stops the ticks and hides the fill; the next update after a reset draws it from zero. */
    public final void hide() {
        handler.removeCallbacks(updateRunnable);
        resetRequested.set(true);
        progressFill.setVisibility(View.INVISIBLE);
    }
}

/*
 * Turns a single tap on the track-info sticker into a click. It first logs a pre-live tap event,
 * but only when the sticker has a holder and that holder's plugin has no song playing.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TrackInfoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final StickerView trackInfoView;

    public TrackInfoGestureListener(StickerView trackInfoView) {
        this.trackInfoView = trackInfoView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        ControllerHolder4 pluginHolder = trackInfoView.stickerActionListener;
        if (pluginHolder != null) {
            LipsyncPlugin host = pluginHolder.host;
            if (!LipsyncPlugin.isSongPlaying(host)) {
                ((EventLogger) ServiceLocator.get(7, 25966, host.injectorScope)).logEvent("prelive.track_info_tapped");
            }
        }
        trackInfoView.callOnClick();
        // Returning true consumes the tap after the click has run, whether or not anything was
        // logged.
        return true;
    }
}

/*
 * Stores the format the engine switched to in the logger's state and logs the switch with its
 * bitrate and representation.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.ParcelableFormat;

/** Logs, on the logger's handler, that the engine switches to another format. */
public final class PlaybackFormatEvent implements Runnable {
    public final GrootLogger logger;
    public final int bitrate;
    public final ParcelableFormat format;
    public final String representationId;

    public PlaybackFormatEvent(GrootLogger logger, int bitrate, ParcelableFormat format, String representationId) {
        this.logger = logger;
        this.bitrate = bitrate;
        this.format = format;
        this.representationId = representationId;
    }

    @Override
    public final void run() {
        // The state keeps the video and the audio format apart.
        if (format != null && format.mimeType != null) {
            // Only a mime type that starts with video or audio updates the state. A null format, a
            // null mime type or any other type leaves both current formats untouched.
            if (format.mimeType.startsWith("video")) {
                logger.state.currentFormat = format;
            } else if (format.mimeType.startsWith("audio")) {
                logger.state.currentAudioFormat = format;
            }
        }
        // Logged for every switch, even one that changed no state. The player id is read from the
        // state's player when the task runs.
        GrootPlayerState.log(logger.state, "FORMAT_CHANGED: playerid [%d] for vid %s to representation %s at %d bps", logger.state.player.getPlayerId(), logger.videoId, representationId, bitrate);
    }
}

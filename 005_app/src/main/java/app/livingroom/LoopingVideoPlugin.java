/*
 * Subscribes at construction to player state changes, and on each playback completion seeks back
 * to zero and resumes, both marked as autoplay, so the video keeps looping.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plays the video over again each time it ends, as short looping videos play.
 */
public class LoopingVideoPlugin extends RichVideoPlayerPlugin {
    public LoopingVideoPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void handleEvent(Event event) {
                // Skipped while playbackController is null, so a completion with no controller
                // attached ends playback as usual.
                if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE && playbackController != null) {
                    playbackController.seekTo(0, PlayReason.BY_AUTOPLAY);
                    playbackController.playOrResume(PlayReason.BY_AUTOPLAY);
                }
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "LoopingVideoPlugin";
    }
}

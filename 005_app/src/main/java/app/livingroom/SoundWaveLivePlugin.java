package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The sound wave of a live video: it also goes away for good once the broadcast has ended. */
public class SoundWaveLivePlugin extends SoundWavePlugin {
    public boolean ended;

    public SoundWaveLivePlugin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return LiveBroadcastStatusEvent.class;
            }

            @Override
            public void handle(Event event) {
                // A broadcast whose replay is ready has ended.
                ended = !((LiveBroadcastStatusEvent) event).notVodReady;
                if (ended) {
                    updateForPlayerState(PlayerState2.PLAYBACK_COMPLETE);
                }
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "SoundWaveLivePlugin";
    }
}

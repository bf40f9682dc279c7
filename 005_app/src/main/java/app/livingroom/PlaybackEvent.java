package app.livingroom;

/**
 * A change of the audio route during playback; type is EnumOrdinals.ORDINAL_1 when a wired
 * headset was unplugged and ORDINAL_2 when one was plugged in.
 */
public final class PlaybackEvent extends BasePlayerEvent {
    public final Integer type;

    public PlaybackEvent(Integer type) {
        this.type = type;
    }
}

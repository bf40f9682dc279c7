package app.livingroom;

/**
 * The sticker plugin's events that the send sound marks; an outgoing sticker plays the same
 * "send" sound as an outgoing text.
 */
public enum StickerEventType implements SoundSpec {
    OUTGOING_STICKER_MESSAGE("send", 1.0f);

    private final String mName;
    private final float mVolume;

    private StickerEventType(String name, float volume) {
        this.mName = name;
        this.mVolume = volume;
    }

    public final String getName() {
        return this.mName;
    }

    public final float getVolume() {
        return this.mVolume;
    }
}

package app.livingroom;

public enum PrefetchPriority {
    AUDIO_VIDEO(0);

    public final int mValue;

    PrefetchPriority(int value) {
        this.mValue = value;
    }
}

package app.livingroom;

/** The translation of the live video's overlay as it slides, from 0 (in place) to 1. */
public final class TranslationUpdateEvent {
    public float value;

    public TranslationUpdateEvent(float value) {
        this.value = value;
    }
}

package app.livingroom;

/**
 * Told how far a sliding bar has moved.
 */
public interface TranslationChangeListener {
    void onTranslationChanged(float translation);
}

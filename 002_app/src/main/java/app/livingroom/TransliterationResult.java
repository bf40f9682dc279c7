package app.livingroom;

/**
 * The outcome of loading a transliteration model, handed from the loading thread to the
 * controller's handler.
 */
public final class TransliterationResult {
    public TransliterationResult() {
    }
}

package app.livingroom;

/** What the transliteration screen knows of its text: whether it opened with text already in it. */
public final class TransliterationTextState {
    public boolean hasInitialText;
}

package app.livingroom;

/** The dating screens' look: the text appearance style resource of their title bars; 0 (none) until set. */
public final class GemstoneStyle {
    public int style;
}

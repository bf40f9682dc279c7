package app.livingroom;

/** Config: the emoji the composer offers. */
public final class EmojiPlugin {
    public final EmojiParams params;

    public EmojiPlugin(EmojiParams params) {
        this.params = params;
    }
}

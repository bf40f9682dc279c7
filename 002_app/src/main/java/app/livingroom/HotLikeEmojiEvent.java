package app.livingroom;

/** What a hot-like emoji tells its owner: a tap on the emoji, or a change of its pressed state. */
public final class HotLikeEmojiEvent {
    public Object payload;
}

package app.livingroom;

/** Tells an inline comment composer by how much the feed's height changed under it. */
public final class FeedHeightEvent implements Event2 {
    public static final int TYPE = 91;
    public final int delta;

    public FeedHeightEvent(int delta) {
        this.delta = delta;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}

package app.livingroom;

/**
 * What the composer keeps of its session: told when the post has been submitted, and asked to
 * refresh what it holds.
 */
public interface ComposerRecord {
    void onPostSubmitted();

    void refresh(boolean force);
}

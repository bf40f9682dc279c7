package app.livingroom;

/** How many edits the user made in one opening of an editor. */
public final class EditCounter {
    public int count;
}

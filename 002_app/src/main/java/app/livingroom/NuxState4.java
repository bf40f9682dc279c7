package app.livingroom;

/** The story the live nux was last shown for: its id and the story itself. */
public final class NuxState4 {
    public String id;
    public Object story;
}

package app.livingroom;

/** How the people mentioned in a caption are shown: in a color of their own. */
public class MentionStyle {
    public final int color;

    public MentionStyle(int color) {
        this.color = color;
    }
}

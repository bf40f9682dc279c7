package app.livingroom;

/**
 * The title line of a list cell: its text and the most lines it may take.
 */
public class TitleText {
    public CharSequence text;
    public int maxLines = Integer.MAX_VALUE;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}

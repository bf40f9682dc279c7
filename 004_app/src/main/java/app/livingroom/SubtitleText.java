package app.livingroom;

/**
 * The subtitle line of a list cell: its text, the most lines it may take, and whether it is read
 * out as a link.
 */
public class SubtitleText {
    public CharSequence text;
    public int maxLines = Integer.MAX_VALUE;
    public boolean isLink;

    public SubtitleText() {
    }

    public SubtitleText(CharSequence text, boolean isLink) {
        this.text = text;
        this.isLink = isLink;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}

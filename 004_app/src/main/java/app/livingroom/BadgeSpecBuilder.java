package app.livingroom;

/** Collects a text badge's props for a BadgeSpec: its text, line count and position; under the text unless set. */
public final class BadgeSpecBuilder {
    public BadgePosition badgeGravity = BadgePosition.BOTTOM;
    public CharSequence text;
    public int maxLines = 1;

    public BadgeSpecBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public BadgeSpecBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }
}

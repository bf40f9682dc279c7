package app.livingroom;

/** A text badge shown with a block of text: its text (none when null), line count and position. */
public final class BadgeSpec {
    public final CharSequence text;
    public final int maxLines;
    public final BadgePosition position;

    public BadgeSpec(BadgeSpecBuilder builder) {
        this.text = builder.text;
        this.maxLines = builder.maxLines;
        this.position = builder.badgeGravity;
    }
}

package app.livingroom;

/** The body of a label: its text and where it sits against the title. */
public final class LabelStyleBuilder {
    public CharSequence text;
    public LabelPosition position = LabelPosition.BOTTOM;

    public LabelStyleBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }
}

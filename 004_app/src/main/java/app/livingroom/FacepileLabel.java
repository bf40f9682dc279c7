package app.livingroom;

/** The text a facepile shows after its faces, and the style it is set in. */
public final class FacepileLabel {
    public final CharSequence text;
    public final Integer style;

    private FacepileLabel(CharSequence text, Integer style) {
        this.text = text;
        this.style = style;
    }

    public static FacepileLabel of(CharSequence text, Integer style) {
        return new FacepileLabel(text, style);
    }
}

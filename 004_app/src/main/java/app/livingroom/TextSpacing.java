package app.livingroom;

/** The space above and below a story's text, in dips. */
public final class TextSpacing {
    public final float topDip;
    public final float bottomDip;

    public TextSpacing(float topDip, float bottomDip) {
        this.topDip = topDip;
        this.bottomDip = bottomDip;
    }
}

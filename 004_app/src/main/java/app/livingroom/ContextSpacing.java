package app.livingroom;

/** The space above and below a story's context header, in dips. */
public final class ContextSpacing {
    public static final TextSpacing DEFAULT = new TextSpacing(8.0f, 8.0f);

    private ContextSpacing() {
    }
}

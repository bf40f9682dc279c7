package app.livingroom;

/** What a nux shows: a title, a body, the button's text and an icon. */
public final class NuxContent {
    public final String title;
    public final String body;
    public final String buttonText;
    public final int iconRes;

    public NuxContent(NuxContentBuilder builder) {
        this.title = builder.title;
        this.body = builder.body;
        this.buttonText = builder.buttonText;
        this.iconRes = builder.iconRes;
    }
}

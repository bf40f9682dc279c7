package app.livingroom;

/** Collects a nux's texts and icon before the NuxContent is made. */
public final class NuxContentBuilder {
    public String title;
    public String body;
    public String buttonText;
    public int iconRes;
}

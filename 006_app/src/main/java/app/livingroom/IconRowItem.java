package app.livingroom;

/** A row with a title and an icon; an icon resource id of 0 means no icon. */
public final class IconRowItem {
    public final CharSequence title;
    public final int iconResId;
    public final int iconTint;

    public IconRowItem(CharSequence title, int iconResId, int iconTint) {
        this.title = title;
        this.iconResId = iconResId;
        this.iconTint = iconTint;
    }
}

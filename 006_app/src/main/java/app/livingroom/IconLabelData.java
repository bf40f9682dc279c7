/*
 * Holds a label, an icon Drawable, a description and a link URL in final fields, storing each
 * reference as given without any checks.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

public final class IconLabelData {
    public final String label;
    public final Drawable icon;
    public final String description;
    public final String linkUrl;

    public IconLabelData(String label, Drawable icon, String description, String linkUrl) {
        this.label = label;
        this.icon = icon;
        this.description = description;
        this.linkUrl = linkUrl;
    }
}

/*
 * Mutable builder for PivotLinkItem. Most fields are public and set directly, while title and
 * mediaType go through setters. build copies all fields into a new item.
 */
package app.livingroom;

import android.net.Uri;
import com.facebook.litho.EventHandler;
import com.google.common.base.Preconditions;

public final class PivotLinkItemBuilder extends BaseArgs {
    public Uri imageUri;
    public ButtonStyle mediaType;
    public PivotLinkButtonStyle buttonStyle;
    public EventHandler primaryClick;
    public EventHandler secondaryClick;
    public EventHandler tertiaryClick;
    public EventHandler quaternaryClick;
    public Integer badgeCount;
    public String title;
    public String subtitle;
    public String contentDescription;

    /**
     * Stores the value returned by requireValue, and returns this for chaining.
     */
    public final PivotLinkItemBuilder setTitle(String str) {
        this.title = (String) requireValue(str);
        return this;
    }

    /**
     * Each call makes a new item from the current field values. Changing the builder afterwards
     * does not alter items already built.
     */
    public final PivotLinkItem build() {
        return new PivotLinkItem(this);
    }

    /**
     * NONE makes checkArgument's argument false. A null style passes as true and is stored as
     * null.
     */
    public final void setMediaType(ButtonStyle buttonStyle) {
        Preconditions.checkArgument(buttonStyle != ButtonStyle.NONE);
        this.mediaType = buttonStyle;
    }
}

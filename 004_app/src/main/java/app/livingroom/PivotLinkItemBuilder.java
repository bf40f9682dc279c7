package app.livingroom;

import android.net.Uri;
import com.facebook.litho.EventHandler;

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

    public final PivotLinkItemBuilder setTitle(String str) {
        this.title = (String) validate(str);
        return this;
    }

    /**
     * Each call makes a new PivotLinkItem from the current field values.
     */
    public final PivotLinkItem build() {
        return new PivotLinkItem(this);
    }

    /**
     * NONE makes checkCondition's argument false. A null style passes as true and is stored as
     * null.
     */
    public final void setMediaType(ButtonStyle buttonStyle) {
        checkCondition(buttonStyle != ButtonStyle.NONE);
        this.mediaType = buttonStyle;
    }
}

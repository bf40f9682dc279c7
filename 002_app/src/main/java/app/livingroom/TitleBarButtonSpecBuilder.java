/*
 * Mutable builder for TitleBarButtonSpec. Both constructors start with enabled and visible set to
 * true. The second constructor then copies most fields from an existing spec so it can be edited
 * and rebuilt. build passes the builder itself to the TitleBarButtonSpec constructor.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarButtonSpecBuilder {
    public int actionViewResId;
    public String contentDescription;
    public View customView;
    public boolean dismissOnClick;
    public boolean enabled;
    public boolean hasCustomTint;
    public boolean hasDivider;
    public Drawable icon;
    public boolean keepOpen;
    public int paddingRes;
    public boolean selected;
    public boolean showTextOnly;
    public boolean visible;
    public boolean visibleInMenu = false;
    /** The button's least width in pixels; -2 (WRAP_CONTENT) fits its title. */
    public int minWidth;
    public int glyphColor;
    /**
     * -1 means no resource icon; TitleBarMenus.populateMenu then uses the icon drawable if one is
     * set.
     */
    public int iconResId = -1;
    public int disabledGlyphColor;
    public int textAppearance;
    public int width;
    /**
     * -1 means no own id; populateMenu gives the button a reserved id by its position.
     */
    public int buttonId = -1;
    public String title;
    public String tooltip;
    /**
     * Passed to MenuItem.setShowAsAction, where 2 is SHOW_AS_ACTION_ALWAYS.
     */
    public int showAsAction = 2;
    public String secondaryText;
    public boolean showIconOnly;
    public String subtitle;
    public String accessibilityLabel;
    public int badgeCount;
    /** Names the button to its click handler, such as "PAGE_SETTINGS". */
    public String buttonTag;

    /**
     * Apart from the field initializers and these two flags, fields keep Java defaults of 0, false
     * or null.
     */
    public TitleBarButtonSpecBuilder() {
        this.enabled = true;
        this.visible = true;
    }

    public final TitleBarButtonSpec build() {
        return new TitleBarButtonSpec(this);
    }

    /**
     * enabled and visible are first set to true and then overwritten from the spec. minWidth and
     * badgeCount are not copied and stay 0.
     */
    public TitleBarButtonSpecBuilder(TitleBarButtonSpec spec) {
        this.enabled = true;
        this.visible = true;
        this.textAppearance = spec.textAppearance;
        this.icon = spec.icon;
        this.dismissOnClick = spec.dismissOnClick;
        this.enabled = spec.enabled;
        this.customView = spec.customView;
        this.hasDivider = spec.hasDivider;
        this.tooltip = spec.tooltip;
        this.title = spec.title;
        this.width = spec.width;
        this.iconResId = spec.iconResId;
        this.contentDescription = spec.contentDescription;
        this.selected = spec.selected;
        this.actionViewResId = spec.actionViewResId;
        this.showIconOnly = spec.showIconOnly;
        this.disabledGlyphColor = spec.disabledGlyphColor;
        this.glyphColor = spec.glyphColor;
        this.visible = spec.visible;
        this.showTextOnly = spec.showTextOnly;
        this.buttonId = spec.buttonId;
        this.showAsAction = spec.showAsAction;
        this.visibleInMenu = spec.visibleInMenu;
        this.secondaryText = spec.secondaryText;
        this.keepOpen = spec.keepOpen;
        this.hasCustomTint = spec.hasCustomTint;
        this.paddingRes = spec.paddingRes;
        this.subtitle = spec.subtitle;
        this.accessibilityLabel = spec.accessibilityLabel;
        this.buttonTag = spec.buttonTag;
    }
}

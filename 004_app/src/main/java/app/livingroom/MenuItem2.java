package app.livingroom;

import android.content.Context;
import com.google.common.base.Optional;

/**
 * One action of a page's action bar: its title (text or string resource), its icon (with the
 * default icon shown when it has none of its own), how it is shown and whether it is enabled.
 */
public class MenuItem2 {
    public final int id;
    public final String titleText;
    public final int titleRes;
    public final int defaultIconRes;
    public final int iconRes;
    public final int showAsAction;
    public final boolean enabled;
    public String iconUrl;
    public Object buttonStyle;
    public Object iconStyle;
    public Object placement;
    public Object iconKind;

    private MenuItem2(int id, String titleText, int titleRes, int defaultIconRes, int iconRes, int showAsAction, boolean enabled) {
        this.id = id;
        this.titleText = titleText;
        this.titleRes = titleRes;
        this.defaultIconRes = defaultIconRes;
        this.iconRes = iconRes;
        this.showAsAction = showAsAction;
        this.enabled = enabled;
    }

    public MenuItem2(int id, String title, int defaultIconRes, int iconRes, int showAsAction, boolean enabled) {
        this(id, title, 0, defaultIconRes, iconRes, showAsAction, enabled);
    }

    public MenuItem2(int id, int titleRes, int defaultIconRes, int iconRes, int showAsAction, boolean enabled) {
        this(id, null, titleRes, defaultIconRes, iconRes, showAsAction, enabled);
    }

    public MenuItem2(int id, String title, int defaultIconRes, int showAsAction, boolean enabled) {
        this(id, title, 0, defaultIconRes, 0, showAsAction, enabled);
    }

    public MenuItem2(int id, int titleRes, int defaultIconRes, int showAsAction, boolean enabled) {
        this(id, null, titleRes, defaultIconRes, 0, showAsAction, enabled);
    }

    /** The title text, or the title resource read in context; absent when the item has neither. */
    public Optional<String> getTitle(Context context) {
        if (titleText != null) {
            return Optional.of(titleText);
        }
        return titleRes != 0 ? Optional.of(context.getString(titleRes)) : Optional.<String>absent();
    }

    public void setButtonStyle(Object buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public void setStyle(Object buttonStyle) {
        setButtonStyle(buttonStyle);
    }

    public void setIconStyle(Object iconStyle) {
        this.iconStyle = iconStyle;
    }

    public void setButtonPlacement(Object placement) {
        this.placement = placement;
    }

    public void setPlacement(Object placement) {
        setButtonPlacement(placement);
    }

    public void setIconKind(Object iconKind) {
        this.iconKind = iconKind;
    }
}

package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

/** The button builder that ButtonComponent hands out; an icon or click handler set as a field applies at build. */
public class ButtonComponentBuilder extends ButtonBuilder {
    public Object icon;
    public EventHandler clickHandler;

    /** The icon drawn from a drawable resource. */
    public ButtonComponentBuilder drawableRes(int resId) {
        this.icon = this.resourceResolver.resolveDrawable(resId);
        return this;
    }

    /** The icon's tint; null leaves the icon's own colors. */
    public Integer iconColor;

    public ButtonComponentBuilder iconColor(int color) {
        this.iconColor = color;
        return this;
    }

    /** The content description from a string resource. */
    public ButtonComponentBuilder contentDescription(int resId) {
        button.contentDescriptionRes = resId;
        return this;
    }

    @Override
    public Component build() {
        if (icon instanceof Drawable) {
            button.icon = (Drawable) icon;
        }
        if (iconColor != null && button.icon != null) {
            button.icon = button.icon.mutate();
            button.icon.setTint(iconColor);
        }
        if (clickHandler != null) {
            clickHandler(clickHandler);
        }
        return super.build();
    }
}

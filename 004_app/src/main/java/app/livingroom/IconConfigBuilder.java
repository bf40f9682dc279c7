package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentContext;

/** Builds the 20-size outline icon of a kind, as rows show before their text. */
public final class IconConfigBuilder {
    private final ComponentContext context;
    private ButtonStyle iconKind;

    public IconConfigBuilder(ComponentContext context) {
        this.context = context;
    }

    public IconConfigBuilder setIconKind(ButtonStyle iconKind) {
        this.iconKind = iconKind;
        return this;
    }

    public Drawable build() {
        return DrawableFactory.createIcon(this.context.androidContext, this.iconKind, ButtonPlacement.OUTLINE, IconScale.SIZE_20);
    }
}

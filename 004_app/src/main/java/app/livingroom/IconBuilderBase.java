package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * Builds an icon: the placeholder drawable of its glyph, style and size, tinted in its color token,
 * shown by an Image. Without a style it is filled; without a size it is 24 dips.
 */
public abstract class IconBuilderBase extends ComponentBuilder3 {
    protected Enum<?> icon;
    protected Enum<?> variant = IconVariant.FILLED;
    protected Enum<?> size = IconSize.MEDIUM;
    protected ColorToken color;

    public IconBuilderBase(ComponentContext context) {
        super(context);
    }

    public Drawable createDrawable() {
        Drawable drawable = DrawableFactory.createDrawable(context.androidContext, icon, variant, size);
        if (color != null) {
            drawable.setTint(ColorResolver2.resolve(context.androidContext, color));
        }
        return drawable;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        Image image = new Image();
        image.drawable = createDrawable();
        LayoutBuilder2 builder = new LayoutBuilder2();
        builder.init(context, 0, 0, image);
        return builder;
    }

    public IconBuilderBase setContentDescription(CharSequence contentDescription) {
        setLabel(contentDescription);
        return this;
    }

    public IconBuilderBase setMargin(YogaEdge edge, float dips) {
        commitCommonProps();
        ((LayoutBuilder2) commonPropsOf(this)).marginDip(edge, dips);
        return this;
    }
}

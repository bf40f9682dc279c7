package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Builds a pressable: its content drawn over a themed shape, taking the clicks and the spoken
 * description. Without content it is an empty box of that shape.
 */
public final class BackgroundComponentBuilder {
    private final ComponentContext context;
    private ShapeBackgroundBuilder background;
    public Component.Builder<?> content;
    public EventHandler clickHandler;
    public EventHandler longClickHandler;
    public EventHandler touchHandler;
    public CharSequence contentDescription;
    public String accessibilityRole;
    /** How the background is filled; null keeps the background's own fill. */
    public BackgroundStyle style;
    /** Drawn over the edges of the shape; none when null. */
    public Border border;

    public BackgroundComponentBuilder(ComponentContext context) {
        this.context = context;
    }

    public BackgroundComponentBuilder background(ShapeBackgroundBuilder background) {
        this.background = background;
        return this;
    }

    /** Takes a built component as the content, laid out in a box that carries the background. */
    public BackgroundComponentBuilder setContent(Component content) {
        FlexBoxBuilder box = ContainerFactory.create(context);
        box.child(content);
        this.content = box;
        return this;
    }

    public Component build() {
        Component.Builder<?> builder = content != null ? content : ContainerFactory.create(context);
        if (background != null) {
            if (style != null && style.fillColor != null) {
                background.color = style.fillColor;
            }
            builder.background(background.createDrawable(context.androidContext));
        }
        if (border != null) {
            builder.border(border);
        }
        if (clickHandler != null) {
            builder.clickHandler(clickHandler);
        }
        if (longClickHandler != null) {
            builder.longClickHandler(longClickHandler);
        }
        if (clickHandler != null || accessibilityRole != null) {
            builder.accessibilityRole(accessibilityRole != null ? accessibilityRole : "android.widget.Button");
        }
        if (touchHandler != null) {
            builder.touchHandler(touchHandler);
        }
        if (contentDescription != null) {
            builder.contentDescription(contentDescription);
        }
        return builder.build();
    }
}

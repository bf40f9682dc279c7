/*
 * Collects the parts of one segmented button and turns them into a Litho component in build(). The
 * icon, click handler and content description are set by assigning the public fields directly; the
 * style goes through the chained style() setter.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import X.GTS;
import X.GmA;

/** Builds a segmented button: its icon, its click handler, what is read out for it and its style. */
public final class SegmentedButtonBuilder {
    private final ComponentContext context;
    public Component.Builder<?> icon;
    public EventHandler clickHandler;
    public String contentDescription;
    private SegmentedButtonStyle style;

    public SegmentedButtonBuilder(ComponentContext context) {
        this.context = context;
    }

    public SegmentedButtonBuilder style(SegmentedButtonStyle style) {
        this.style = style;
        return this;
    }

    public Component build() {
        GTS button = GmA.A00(context);
        // The icon, style and click handler are applied only when set, while the content
        // description is passed even when it is null.
        if (icon != null) {
            button.child(icon.build());
        }
        if (style != null) {
            // The style's dip radii are scaled by the screen density here; for example, 24 dips at
            // density 2.0 give corners of 48 pixels.
            button.background(style.createBackground(context.getResources().getDisplayMetrics().density));
        }
        if (clickHandler != null) {
            button.clickHandler(clickHandler);
        }
        button.contentDescription(contentDescription);
        return button.A09();
    }
}

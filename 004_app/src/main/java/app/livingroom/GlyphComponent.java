/*
 * Litho component that draws an icon tinted with iconColor inside a spacing wrapper filled with
 * backgroundColor. A0a builds the icon through ButtonComponentBuilder2, places it as the child of
 * a CompositeSpacingComponent whose size and padding come from dimension resources, and returns
 * that wrapper inside a container. The count field is not read while rendering.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

public final class GlyphComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconColor;
    /** How many of what the glyph stands for there are, as its builder sets it. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;

    /**
     * Starts with a white background and a black icon. Callers can overwrite these public fields
     * before rendering.
     */
    public GlyphComponent() {
        super("GlyphComponent");
        this.backgroundColor = Color.WHITE;
        this.iconColor = Color.BLACK;
    }

    public final Component A0a(final ComponentContext componentContext) {
        // icon composition and composite spacing
        Drawable drawable2;
        ComponentBuilderCBuilderShape0_0S0100000 glyphBuilder;
        GTS container;
        CompositeSpacingComponent compositeSpacingComponent;
        CommonProps layout;

        // Copies the props into locals first. The tree is then built from the inside out: icon,
        // then wrapper, then container.
        drawable2 = this.icon;
        int backgroundColor = this.backgroundColor;
        int iconColor = this.iconColor;
        Resources resources = componentContext.A02();
        // def sets the size of the spacing wrapper and def2 sets its padding on every edge.
        int def = resources.getDimensionPixelSize(2132082700);
        int def2 = resources.getDimensionPixelSize(2132082719);

        glyphBuilder = ButtonComponentBuilder2.create(componentContext);
        glyphBuilder.A1e(iconColor, 3);
        glyphBuilder.A1g(drawable2);
        container = GmA.A00(componentContext);
        compositeSpacingComponent = new CompositeSpacingComponent();
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) compositeSpacingComponent).A08 = component.A06;
        }
        compositeSpacingComponent.spacingType = 0;
        // When the builder holds no component, the wrapper gets a null child rather than failing.
        Component component3 = (ButtonComponentBuilder2) glyphBuilder.A00;
        compositeSpacingComponent.child = component3 == null ? null : component3.A1L();
        compositeSpacingComponent.size = def;
        compositeSpacingComponent.color = backgroundColor;
        // Layout settings such as flex and padding go on the wrapper through the CommonProps
        // returned by A0G, not on the icon.
        layout = Component.A0G(compositeSpacingComponent);
        layout.A04(1.0F);
        layout.CG1(YogaEdge.ALL, def2);
        container.A1k(compositeSpacingComponent);
        return container.A00;
    }
}

/*
 * Shows a single accent-coloured, padded "see all" text as a Litho component. The static create
 * pairs a new component with a builder of kind BUILDER_KIND, and the caller sets the click handler
 * and the other props on that builder. onCreateLayout builds the text each time the layout is
 * made.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The "see all" link that spans a list's footer row; spanSize and spanIndex place it in a grid
 * row. Its click handler is set on the builder.
 */
public final class SpanComponent extends Component {
    public static final int BUILDER_KIND = 135;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spanSize = 1;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spanIndex;

    public SpanComponent() {
        super("GroupsSeeAllSpanComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        // The builder is handed the fresh component twice, once through A0u and once as A00.
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        SpanComponent component = new SpanComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = c.androidContext.getString(R.string.group_pages_see_all);
        // The size is given in sp, so it follows the user's font scale as well as the screen
        // density.
        text.textSizePx = c.resources.spToPixels(15.0f);
        text.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.ACCENT);
        // The 12dp padding on every edge widens the area of the link beyond the bounds of its
        // text.
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(12.0f));
        return text;
    }
}

/*
 * Draws a single solid rule one dip high, converted to pixels, in the secondary text colour that
 * ColorResolver2 resolves for the component's Android context.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

/**
 * The rule between the cohost picker's title bar and its list.
 */
public final class CohostHeaderComponent extends Component {
    public CohostHeaderComponent() {
        super("CohostHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        SolidColor rule = new SolidColor();
        rule.color = ColorResolver2.get(c.androidContext).getColor(ColorToken.SECONDARY_TEXT);
        Component.getCommonProps(rule).heightPx(c.resources.dipsToPixels(1.0f));
        return rule;
    }
}

/*
 * A Litho component made through create, which returns a builder already bound to a new HeaderBar;
 * onCreateLayout turns the title field into one padded Text.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The bar at the top of a drawer: its title in bold. */
public final class HeaderBar extends Component {
    @Comparable(type = 13)
    public CharSequence title;

    public HeaderBar() {
        super("HeaderBar");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        HeaderBar component = new HeaderBar();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // A null title still yields a Text, so the bar keeps its padding with no words in it.
        text.text = title;
        text.textStyle = Typeface.BOLD;
        // The size is fixed at 17sp, converted to pixels through the context's resources on each
        // layout.
        text.textSizePx = c.resources.spToPixels(17.0f);
        // Padding is 16dp on every side of the text.
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f);
        return text;
    }
}

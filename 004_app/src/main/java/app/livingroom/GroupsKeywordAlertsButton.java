/*
 * Draws the button as a single Text. The label, style and one-line setting come from the props,
 * and the background and padding go on the Text's common props. create pairs a fresh component
 * with a merged builder of kind BUILDER_KIND and stores the component in the builder's A00, so the
 * component's props are set through that builder before layout.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.Locale;

/**
 * The button under a keyword alerts queue header: its text, bold and in capitals when asked, on the
 * color resource backgroundColor, with the given padding in dips.
 */
public final class GroupsKeywordAlertsButton extends Component {
    // The kind the merged builder is made with for this button.
    public static final int BUILDER_KIND = 0;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingVertical;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingHorizontal;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean bold;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean uppercase;

    public GroupsKeywordAlertsButton() {
        super("GroupsKeywordAlertsButton");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        GroupsKeywordAlertsButton component = new GroupsKeywordAlertsButton();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        // Capitals follow the device's default locale, and a null text stays null instead of
        // failing on toString.
        label.text = uppercase && text != null ? text.toString().toUpperCase(Locale.getDefault()) : text;
        label.textStyle = bold ? Typeface.BOLD : Typeface.NORMAL;
        label.isSingleLine = true;
        // A backgroundColor of 0 means no background; any other value is looked up as a color
        // resource id, not used as an ARGB color. Paddings are in dips, so a paddingVertical of 8
        // puts 8 dips on the top and 8 on the bottom.
        Component.getCommonProps(label)
                .background(backgroundColor == 0 ? null : new ColorDrawable(c.getResources().getColor(backgroundColor)))
                .paddingDip(YogaEdge.VERTICAL, paddingVertical)
                .paddingDip(YogaEdge.HORIZONTAL, paddingHorizontal);
        return label;
    }
}

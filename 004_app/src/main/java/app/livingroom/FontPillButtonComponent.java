/*
 * Lays out the font name as one white line centred in a row. The row's background is a
 * GradientDrawable drawn as a 1dp white outline with corners rounded by cornerRadius. create sets
 * up the shared builder so that fontName is tracked as a required prop, with one bit in A00 for
 * each name in A01.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;

/** The text tool's font pill: the name of the font the text has now, on a rounded outline. */
public final class FontPillButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String fontName;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cornerRadius;

    public FontPillButtonComponent() {
        super("FontPillButtonComponent");
    }

    /** A builder whose A02 is the pill and A00 the set of its required props (fontName). */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        FontPillButtonComponent component = new FontPillButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        // The index of each required-prop name matches a bit in A00, so bit 0 stands for fontName.
        builder.A01 = new String[]{"fontName"};
        // One bit, unset until fontName is given on the builder.
        builder.A00 = new BitSet(1);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text name = new Text();
        name.text = this.fontName;
        name.isSingleLine = true;
        // 0xFFFFFFFF is opaque white, and the outline below uses the same colour.
        name.textColor = 0xFFFFFFFF;
        GradientDrawable outline = new GradientDrawable();
        // cornerRadius is used as pixels as it stands, with no dip conversion, unlike the stroke
        // width below.
        outline.setCornerRadius(this.cornerRadius);
        // The 1dp stroke width is converted to pixels for the screen density before it is set.
        outline.setStroke(c.resources.dipsToPixels(1.0f), 0xFFFFFFFF);
        Row.Builder pill = Row.create(c);
        pill.alignItems(YogaAlign.CENTER);
        pill.justifyContent(YogaJustify.CENTER);
        pill.child(name);
        Component layout = pill.build();
        // The outline is the background of the whole row, so it surrounds the centred name.
        Component.getCommonProps(layout).background(outline);
        return layout;
    }
}

package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;

/**
 * A badge its child sits centred on: a pill at least size pixels high and wide, with fully rounded
 * ends, filled in color and ringed borderWidth pixels wide in backgroundColor. A child no wider
 * than size makes it a disc.
 */
public class CompositeSpacingComponent extends Component {
    public int size;
    public int color;
    public int backgroundColor;
    public int borderWidth;
    // 0 draws the badge round; any other type draws it with square corners.
    public int spacingType;
    public Component child;

    public CompositeSpacingComponent() {
        super("CompositeSpacingComponent");
    }

    /** The merged builder of the component; its size is float prop 4, in dips. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        CompositeSpacingComponent component = new CompositeSpacingComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = new String[]{"child"};
        builder.A00 = new BitSet(1);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(this.color);
        background.setCornerRadius(this.spacingType == 0 ? this.size / 2.0f : 0.0f);
        if (this.borderWidth > 0) {
            background.setStroke(this.borderWidth, this.backgroundColor);
        }
        Column.Builder badge = Column.create(c)
                .minWidthPx(this.size)
                .minHeightPx(this.size)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .background(background);
        if (this.child != null) {
            badge.child(this.child);
        }
        return badge.build();
    }
}

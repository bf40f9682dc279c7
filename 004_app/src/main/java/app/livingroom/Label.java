package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * A line of text made through the shared builder: text prop 6, size in dips (24), alignment and
 * style (63) as on a Text; float prop 17 is the line's minimum height in dips.
 */
public final class Label extends Text {
    public static final int MIN_HEIGHT_DIP = 17;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0) {
            @Override
            public void A28(float value, int index) {
                if (index == MIN_HEIGHT_DIP) {
                    minHeightPx(resourceResolver.dipsToPixels(value));
                    return;
                }
                super.A28(value, index);
            }
        };
        Label label = new Label();
        builder.A0u(c, 0, 0, label);
        builder.A02 = label;
        ((BitSet) builder.A00).clear();
        return builder;
    }
}

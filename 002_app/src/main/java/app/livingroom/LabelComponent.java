/*
 * Lays out one text component for the status string, wrapped in 12 dip of horizontal and 2 dip of
 * vertical padding.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** A message's status line (sent, delivered, ...) in small grey text. */
public final class LabelComponent extends Component {
    @Comparable(type = 13)
    public String text;

    public LabelComponent() {
        super("LabelComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The builder receives text, 12.0F and ContextDecorator.SENDER_NAME_COLOR before the
        // padding is set; A21 then produces the finished component.
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(this.text, 6);
        builder.A28(12.0F, 26);
        builder.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.VERTICAL, 2.0F);
        return builder.A21();
    }
}

/*
 * Builds a footer row for seat selection. The row is padded and has a themed background, a tinted
 * icon and a text line formatted from a string resource with the event name. A one-unit top border
 * sets it off from the content above. eventName is the only prop and is read once into a local.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EventSeatSelectionFooterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventName;

    public EventSeatSelectionFooterComponent() {
        super("EventSeatSelectionFooterComponent");
    }

    public final Component buildComponent(ComponentContext c) {
        String name = eventName;
        FlexLayoutBuilder mutableFlexBuilder = RowFactory.create(c);
        ((LayoutBuilder) mutableFlexBuilder).setPaddingDip(YogaEdge.ALL, 8.0f);
        ((LayoutBuilder) mutableFlexBuilder).setAlignItems(YogaAlign.A08);
        mutableFlexBuilder.applyJustify(YogaJustify.A01);
        ((LayoutBuilder) mutableFlexBuilder).setBackgroundAttr(2130969540);
        ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(c);
        iconBuilder.A2E(DrawableTinter.getTintedDrawable(c.getAndroidContext(), 2131232032, 2131099682), 1);
        iconBuilder.A1D(YogaEdge.END, 8.0f);
        iconBuilder.A0H(16.0f);
        iconBuilder.A0T(16.0f);
        mutableFlexBuilder.attachChildNode(iconBuilder.A1z());
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(c);
        textBuilder.A29(198, 71);
        // eventName is passed as a format argument to getString, so the resource's placeholder
        // decides where it appears; a null name is still formatted rather than rejected.
        textBuilder.A2l(c.getAndroidContext().getString(2131824169, name), 5);
        textBuilder.A1B(YogaAlign.A03);
        mutableFlexBuilder.attachChildNode(textBuilder.A1v());
        // Only the TOP edge gets a width and a colour, leaving the other sides without a border.
        BorderBuilder mutableBorderBuilder = Border.create(c);
        YogaEdge edge = YogaEdge.TOP;
        mutableBorderBuilder.setWidth(edge, 1);
        mutableBorderBuilder.setColor(edge, 2131100157);
        ((LayoutBuilder) mutableFlexBuilder).setBorder(mutableBorderBuilder.build());
        return mutableFlexBuilder.node;
    }
}

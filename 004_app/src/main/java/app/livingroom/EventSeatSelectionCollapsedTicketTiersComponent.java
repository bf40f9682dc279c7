/*
 * Builds a clickable, top-bordered row that summarises collapsed ticket tiers: a tinted icon, a
 * label from a string resource and the tier count as text. The only input is ticketTierCount, read
 * once at the start of the build. The click is not handled here; it goes through an event handler
 * that carries the context.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EventSeatSelectionCollapsedTicketTiersComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int ticketTierCount;

    public EventSeatSelectionCollapsedTicketTiersComponent() {
        super("EventSeatSelectionCollapsedTicketTiersComponent");
    }

    public final Component buildComponent(ComponentContext c) {
        int tierCount = ticketTierCount;
        FlexLayoutBuilder mutableFlexBuilder = RowFactory.create(c);
        ((LayoutBuilder) mutableFlexBuilder).setPaddingDip(YogaEdge.ALL, 12.0f);
        mutableFlexBuilder.applyAlignContent(YogaAlign.A08);
        ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(c);
        iconBuilder.A2E(DrawableTinter.getTintedDrawable(c.getAndroidContext(), 2131233685, 2131100265), 1);
        iconBuilder.A1D(YogaEdge.END, 12.0f);
        iconBuilder.A0H(16.0f);
        iconBuilder.A0T(16.0f);
        mutableFlexBuilder.attachChildNode(iconBuilder.A1z());
        ComponentBuilderCBuilderShape0_0S0300000 labelBuilder = TextBuilderFactory.create(c);
        labelBuilder.A29(174, 71);
        labelBuilder.A29(2131824163, 57);
        labelBuilder.A1B(YogaAlign.A03);
        labelBuilder.A0F(1.0f);
        mutableFlexBuilder.attachChildNode(labelBuilder.A1v());
        ComponentBuilderCBuilderShape0_0S0300000 countBuilder = TextBuilderFactory.create(c);
        countBuilder.A29(174, 71);
        // String.valueOf prints the count as is, so 3 shows as "3"; zero or negative values are
        // not filtered and render as "0" or "-2".
        countBuilder.A2l(String.valueOf(tierCount), 5);
        countBuilder.A1B(YogaAlign.A03);
        mutableFlexBuilder.attachChildNode(countBuilder.A1v());
        // Only the TOP edge gets a width and a colour, so the other three sides stay without a
        // border.
        BorderBuilder mutableBorderBuilder = Border.create(c);
        YogaEdge edge = YogaEdge.TOP;
        mutableBorderBuilder.setWidth(edge, 1);
        mutableBorderBuilder.setColor(edge, 2131100157);
        ((LayoutBuilder) mutableFlexBuilder).setBorder(mutableBorderBuilder.build());
        ((LayoutBuilder) mutableFlexBuilder).setClickHandler(ComponentUtils.createEventHandler(c, -1351902487, new Object[]{c}));
        // The click handler set just above uses event id -1351902487 with the context as
        // params[0]; a dispatchOnEvent has to match that id to react to the click.
        return mutableFlexBuilder.node;
    }
}

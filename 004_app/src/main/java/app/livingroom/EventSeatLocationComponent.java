/*
 * Builds a fixed row with a tinted icon followed by a line of text read from a string resource; it
 * has no props, so every build produces the same layout for a given context.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EventSeatLocationComponent extends Component {
    public EventSeatLocationComponent() {
        super("EventSeatLocationComponent");
    }

    public final Component buildComponent(ComponentContext c) {
        FlexLayoutBuilder mutableFlexBuilder = RowFactory.create(c);
        ((LayoutBuilder) mutableFlexBuilder).setAlignItems(YogaAlign.A08);
        mutableFlexBuilder.applyAlignContent(YogaAlign.A03);
        // The icon is finished with A1z and the text with A1v before each is attached, and the row
        // keeps them in attach order, icon first.
        ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(c);
        iconBuilder.A2E(DrawableTinter.getTintedDrawable(c.getAndroidContext(), 2131233492, 2131100280), 1);
        iconBuilder.A1D(YogaEdge.END, 8.0f);
        iconBuilder.A0H(16.0f);
        iconBuilder.A0T(16.0f);
        mutableFlexBuilder.attachChildNode(iconBuilder.A1z());
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(c);
        textBuilder.A29(197, 71);
        textBuilder.A2l(c.getAndroidContext().getString(2131824374), 5);
        mutableFlexBuilder.attachChildNode(textBuilder.A1v());
        return mutableFlexBuilder.node;
    }
}

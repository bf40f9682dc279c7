/*
 * Builds a fixed row with vertical padding 12, horizontal padding 16, a background drawable and
 * one text child; it has no props, so it renders the same each time.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SeeMoreGroupsRow extends Component {
    public SeeMoreGroupsRow() {
        super("SeeMoreGroupsRow");
    }

    public final Component buildComponent(ComponentContext c) {
        FlexLayoutBuilder mutableFlexBuilder = RowFactory.create(c);
        ((LayoutBuilder) mutableFlexBuilder).setPaddingDip(YogaEdge.VERTICAL, 12.0f);
        ((LayoutBuilder) mutableFlexBuilder).setPaddingDip(YogaEdge.HORIZONTAL, 16.0f);
        ((LayoutBuilder) mutableFlexBuilder).setBackgroundRes(2132150116);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(c);
        textBuilder.A29(193, 71);
        textBuilder.A29(2131822751, 57);
        // attachChild takes the text builder itself, where the other rows attach a finished node.
        mutableFlexBuilder.attachChild(textBuilder);
        return mutableFlexBuilder.node;
    }
}

/*
 * Lays out a padded column of up to two text lines: the signal's description at size 17, then the
 * details' description at size 15. A line is skipped when its model or description is null, so
 * before the details arrive only the signal's line shows.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The dialog body of one ranking signal: the signal's description and, once its details query
 * has answered, the description of the details under it.
 */
public final class SignalDetailsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 signal;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 details;

    public SignalDetailsComponent(Context context) {
        super("SignalDetailsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder column = ContainerFactory.create(c);
        column.setPaddingEdge(YogaEdge.ALL, 16.0f);
        addText(c, column, this.signal == null ? null : this.signal.getDescription(), 17.0f);
        addText(c, column, this.details == null ? null : this.details.getDescription(), 15.0f);
        return column.node;
    }

    /**
     * Adds nothing for a null text. Otherwise it hands the text, its size and an 8 on the bottom
     * edge to a text builder, and appends the result to the column.
     */
    private static void addText(ComponentContext c, FlexBoxBuilder column, String text, float size) {
        if (text == null) {
            return;
        }
        ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(text, 6);
        builder.A28(size, 26);
        builder.A1D(YogaEdge.BOTTOM, 8.0f);
        column.child(builder.A21());
    }
}

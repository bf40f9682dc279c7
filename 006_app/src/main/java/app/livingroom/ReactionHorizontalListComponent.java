/*
 * Lays out a horizontal row with one child per node in unitNodes, in list order. Each child is
 * built by ReactionUnitSpec, using buildActionComponent or buildComponent depending on the unit's
 * style, and gets the same flex settings as the row.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReactionHorizontalListComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionUnitComponentNode unitNode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnalyticsProvider2 unitHandler;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList unitNodes;
    public ScopeSnapshot listSpec;

    public ReactionHorizontalListComponent(Context context) {
        super("ReactionHorizontalListComponent");

        this.listSpec = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component createLayout(ComponentContext context) {
        final AnalyticsProvider2 unitHandler = ReactionHorizontalListComponent.this.unitHandler;
        final ReactionUnitComponentNode unitNode = ReactionHorizontalListComponent.this.unitNode;
        final ImmutableList unitNodes = ReactionHorizontalListComponent.this.unitNodes;
        FlexLayoutBuilder rowBuilder = RowFactory.create(context);
        rowBuilder.setFlexGrow(0.0f);
        rowBuilder.applyAlignItems(YogaAlign.A05);
        rowBuilder.applyAlignContent(YogaAlign.A08);
        rowBuilder.applyJustify(YogaJustify.A04);
        rowBuilder.setFlexShrink(1.0f);
        rowBuilder.setFlexBasis(0.0f);
        // unitNodes must be non-null for iterator(); an empty list gives a row with no children.
        Iterator iterator = unitNodes.iterator();
        while (iterator.hasNext()) {
            ReactionUnitComponentNode unitNode2 = (ReactionUnitComponentNode) iterator.next();
            // A00 of each node holds its model, which decides the builder below and is what the
            // action builder receives.
            Object unitModel = unitNode2.A00;
            ComponentBuilderCBuilderShape1_0S0300000 unitCBuilder;
            // Action units are built with the list's own node
            if (ReactionAttachmentHelper.getUnitStyle((PrivacyOptionSource) unitModel) == GraphQLReactionUnitComponentStyle.A4N) {
                // buildActionComponent casts unitHandler to ActionAnalyticsProvider, so the
                // handler must be that type whenever an action unit is present.
                unitCBuilder = ReactionUnitSpec.buildActionComponent(context, unitHandler, unitModel, unitNode);
            } else {
                unitCBuilder = ReactionUnitSpec.buildComponent(context, unitNode2, unitHandler);
            }
            // Every child gets grow 0, shrink 1 and basis 0, matching the row, so all children
            // follow the same sizing rules.
            unitCBuilder.setFlexGrow(0.0f);
            unitCBuilder.setFlexShrink(1.0f);
            unitCBuilder.setFlexBasis(0.0f);
            rowBuilder.addChild(unitCBuilder);
        }
        return rowBuilder.getYogaNode();
    }
}

/*
 * Renders a throwback story's header explanation: a row holding an optional small icon and the
 * story's explanation text, stacked above a divider in a column. shouldRender decides whether
 * anything is drawn, requiring non-empty explanation text and a throwback story; onCreateLayout
 * repeats that check and returns null otherwise. The icon comes from the first entity range of
 * that text, when its nested image is present.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ThrowbackSharedStoryExplanationComponent extends Component {
    /**
     * Passed to the image builder as its caller context, labelling the image requests made by this
     * header.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0B("ThrowbackSharedStoryHeaderExplanationComponentSpec", "goodwill_throwback");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;

    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.feedProps;
        GraphQLImage graphQLImage = null;
        ContainerFactory component = null;
        // Inside this branch textWithEntities and its text are non-null, because shouldRender has
        // already checked them.
        if (shouldRender(feedProps)) {
            GraphQLTextWithEntities textWithEntities = ((GraphQLStory) feedProps.value).AHp();
            String text = textWithEntities.BK3();
            ImmutableList items = textWithEntities.getEntityRanges();
            // Each step of the chain is null-checked, and only the first entity range is
            // consulted; ranges after it never supply an icon.
            if (items != null && items.size() > 0 && ((GQLTypeModelWTreeShape1S0000000) items.get(0)).AJI(132) != null
                    && ((GQLTypeModelWTreeShape1S0000000) items.get(0)).AJI(132).AIw(113) != null) {
                graphQLImage = ((GQLTypeModelWTreeShape1S0000000) items.get(0)).AJI(132).AIw(113);
            }
            FlexLayoutBuilder row = RowFactory.create(componentContext);
            ((ComponentBuilder) row).flexShrink(0.0f);
            row.alignItems(YogaAlign.A05);
            ((ComponentBuilder) row).setMargin(YogaEdge.TOP, 2.0f);
            ((ComponentBuilder) row).setMargin(YogaEdge.BOTTOM, 8.0f);
            row.alignItems(YogaAlign.A03);
            // Without an image the row holds the text alone.
            if (graphQLImage != null) {
                ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(componentContext);
                image.A2N(CALLER_CONTEXT, 1);
                image.A2F(ImageProps.getUri(graphQLImage));
                image.A0G(0.0f);
                image.A1F(YogaEdge.RIGHT, 1.0f);
                image.A0H(16.0f);
                image.A0H(16.0f);
                ((LayoutBuilder2) row).child(image);
            }
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
            textBuilder.A2n(false, 3);
            textBuilder.A2l(text, 6);
            textBuilder.A2n(true, 6);
            // Text that overflows is cut at its end with an ellipsis.
            textBuilder.A2J(TextUtils.TruncateAt.END, 2);
            textBuilder.A29(2132082712, 62);
            textBuilder.A29(2131099861, 52);
            textBuilder.A2h(VerticalAlignment.CENTER);
            ((LayoutBuilder2) row).child(textBuilder);
            // The column stacks the row above the divider.
            FlexBoxBuilder column = ContainerFactory.create(componentContext);
            ((ComponentBuilder) column).flexShrink(0.0f);
            column.alignItems(YogaAlign.A05);
            column.child(row);
            ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
            divider.A29(2131100062, 16);
            divider.A0G(0.0f);
            divider.A0H(1.0f);
            column.child(divider);
            component = column.node;
        }
        // Stays null when shouldRender fails, so ineligible stories render nothing.
        return component;
    }

    public ThrowbackSharedStoryExplanationComponent() {
        super("ThrowbackSharedStoryExplanationComponent");
    }

    public static boolean shouldRender(FeedProps feedProps) {
        GraphQLTextWithEntities textWithEntities = ((GraphQLStory) feedProps.value).AHp();
        // The null and empty checks run before the throwback check, and all three must hold.
        return textWithEntities != null && !Strings.isNullOrEmpty(textWithEntities.BK3()) && FeedItemUtils.isThrowback(feedProps);
    }
}

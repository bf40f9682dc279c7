package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The label shown with a story's photo layout: the title of the attachment the layout shows
 * (feedProps, its one required prop). An attachment without a title shows no badge.
 */
public final class StoryBadge extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;

    public StoryBadge() {
        super("StoryBadge");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        StoryBadge badge = new StoryBadge();
        builder.A0u(c, 0, 0, badge);
        builder.A02 = badge;
        builder.A01 = new String[]{"feedProps"};
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Object item = this.feedProps == null ? null : this.feedProps.item;
        // getTypeLabel reads the attachment's title field.
        String title = item instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) item).getTypeLabel() : null;
        if (title == null || title.isEmpty()) {
            return null;
        }
        FlexBoxBuilder badge = ContainerFactory.create(c);
        badge.setPaddingEdge(YogaEdge.ALL, 8.0f);
        Text text = new Text();
        text.text = title;
        text.maxLines = 1;
        badge.attachChildNode(text);
        return badge.node;
    }
}

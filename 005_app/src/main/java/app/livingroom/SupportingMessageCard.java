/*
 * A Litho component that lays out a single creator header, built from the story in feedProps, on a
 * secondary background colour with 12dp padding.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The card under a video before a non-interruptive ad: who the ad supports, the story's creator,
 * with their picture and name.
 */
public final class SupportingMessageCard extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerType;

    public SupportingMessageCard(Context context) {
        // The context is not stored; the layout uses the ComponentContext's Android context.
        super("SupportingMessageCard");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // The header reads its story from feedProps, so feedProps must be set before the layout is
        // created.
        GradientAgent creator = new GradientAgent(c.androidContext);
        creator.storyModel = this.feedProps;
        creator.textColorRes = 2131099826;
        creator.size = 24;
        creator.showIcon = true;
        FlexBoxBuilder card = ContainerFactory.create(c);
        ((LayoutBuilder2) card).setBackgroundColor(ColorResolver2.resolve(c.androidContext, ColorToken.BACKGROUND_SECONDARY));
        ((LayoutBuilder2) card).paddingDip(YogaEdge.A01, 12.0F);
        // The header is the card's only child, and the card's yoga node is returned as the whole
        // layout.
        card.attachChildNode(creator);
        return card.getYogaNode();
    }
}

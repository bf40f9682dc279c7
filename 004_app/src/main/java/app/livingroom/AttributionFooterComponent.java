/*
 * Litho component that lays out an attribution banner for a story. The banner is shown only when
 * the story has attribution and media, and the per-media state from the click environment says to
 * show it. onCreateLayout reads the story props, looks up that state by media id, and builds a row
 * whose child is made from the converted attribution model. getTransitions animates the banner's
 * appearance with a fade and a height transition that share one 300 ms timing.
 */
package app.livingroom;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AttributionFooterComponent extends Component {
    /**
     * 300 ms accelerate-decelerate timing shared by both transitions in getTransitions.
     */
    public static final Transition.Timing FADE_INTERPOLATOR = Transition.timing(300, new AccelerateDecelerateInterpolator());

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickEnvironmentMarker attributionProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;

    public AttributionFooterComponent() {
        super("AttributionFooterComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        boolean hasAttribution;
        FeedProps feedProps = this.storyProps;
        ClickEnvironmentMarker environment = this.attributionProps;
        // Any missing link among props, story and attribution means nothing is rendered.
        if (feedProps == null || feedProps.item == null || ((GraphQLStory) feedProps.item).getAttribution() == null) {
            hasAttribution = false;
        } else {
            hasAttribution = true;
        }

        if (!hasAttribution) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) feedProps.item;
        GraphQLMedia media = StoryAttachmentFinder.findMedia(story);

        // Without media there is no id to key the banner state, so no layout is produced.
        if (media == null) {
            return null;
        }

        String mediaId = media.getId();
        // State is keyed by media id, so stories with the same media id share one banner flag.
        // attributionProps must be non-null once this point is reached.
        GraphQLVisibleInAdState graphQLVisibleInAdState = (GraphQLVisibleInAdState) environment.getState(new AttributionStateKey(mediaId), story);

        boolean showBanner = graphQLVisibleInAdState.showBanner;
        Object model = ModelConverter2.convert(story.getAttribution());
        FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);

        // When the banner is hidden, an empty row is returned rather than null.
        if (!showBanner) {
            return rowBuilder.node;
        }


        ((LayoutBuilder2) rowBuilder).setTransitionKey("attribution_banner_height_transition_key");
        ((LayoutBuilder2) rowBuilder).setTransitionKeyType(VisibilityState2.VISIBLE);

        // The banner child gets the converted attribution model and a minimum height of 100 before
        // it is attached to the row.
        ComponentBuilderCBuilderShape1_0S0300000 componentBuilderCBuilderShape1_0S0300000 = ComponentBuilderFactory2.create(componentContext);
        componentBuilderCBuilderShape1_0S0300000.A1g(model);
        ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setMinHeight(100.0f);
        rowBuilder.attachChildNode(componentBuilderCBuilderShape1_0S0300000.A1d());

        return rowBuilder.node;
    }

    public final Transition getTransitions(ComponentContext componentContext) {
        // The first transition fades elements keyed FeedTreePropsWrapper. The banner row's own key
        // is animated by the second transition.
        TransitionBuilder transition = Transition.create(VisibilityState2.VISIBLE, "FeedTreePropsWrapper");
        transition.setScaleFunction(ScaleFunctions.IDENTITY);
        ((BaseTransitionBuilder) (Object) transition).animator = FADE_INTERPOLATOR;

        TransitionBuilder heightTransition = Transition.create(VisibilityState2.VISIBLE, "attribution_banner_height_transition_key");
        heightTransition.setScaleFunction(ScaleFunctions.IDENTITY);
        // Appearing banners start this transition from 0. Both transitions run in parallel with
        // the same timing.
        heightTransition.setInitialValue(0.0f);
        ((BaseTransitionBuilder) (Object) heightTransition).animator = FADE_INTERPOLATOR;
        return Transition.parallel(new TransitionBuilder[]{transition, heightTransition});
    }
}

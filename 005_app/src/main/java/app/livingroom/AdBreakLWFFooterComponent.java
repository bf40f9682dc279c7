/*
 * Renders an LWF card under an ad break story when the LWF experiment is on and the data store
 * holds data for the story's media id, and renders nothing otherwise. buildLayout picks the card
 * background from isCollapsed and adds a divider only while expanded. getTransitions animates the
 * wrapper and card heights and the divider's vertical translation through the transition keys set
 * in buildLayout.
 */
package app.livingroom;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AdBreakLWFFooterComponent
extends Component {
    /**
     * Shared by all three transitions in getTransitions: a duration of 200 passed to
     * Transition.timing with an accelerate-decelerate curve.
     */
    public static final Transition.Timing transitionSpec = Transition.timing(200, new AccelerateDecelerateInterpolator());
    @Comparable(type=3)
    public boolean isCollapsed = false;
    @Comparable(type=13)
    public FeedProps adBreakStory;
    /**
     * Four-slot scope snapshot; buildLayout reads slots 0 to 2 from it.
     */
    public ScopeSnapshot dependencies;

    public AdBreakLWFFooterComponent(Context context) {
        super("AdBreakLWFFooterComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.dependencies = new ScopeSnapshot(4, serviceLocator);
    }

    public final Component buildLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.adBreakStory;
        boolean bl = this.isCollapsed;
        ScopeSnapshot scopeSnapshot = this.dependencies;
        LwfExperiment lwfExperiment = (LwfExperiment)ServiceLocator.getScoped(0, 32851, scopeSnapshot);
        LwfLogger lwfLogger = (LwfLogger)ServiceLocator.getScoped(2, 32850, scopeSnapshot);
        LwfDataStore lwfDataStore = (LwfDataStore)ServiceLocator.getScoped(1, 32848, scopeSnapshot);
        // A disabled experiment returns null without logging, while missing data for the media id
        // is logged before also returning null.
        if (!lwfExperiment.isEnabled()) return null;
        String mediaId = VideoAdPolicy.getMediaId((GraphQLStory)feedProps.story);
        // Data is looked up in the store's map by media id; a null media id skips the lookup and
        // counts as missing data.
        LwfData lwfData = mediaId != null ? (LwfData)lwfDataStore.dataByMediaId.get(mediaId) : null;
        if (lwfData == null) {
            lwfLogger.log("[LWF] not show: no adBreakLWFData");
            return null;
        }
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        LwfCardComponent lwfCardComponent = new LwfCardComponent(componentContext.androidContext);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component)lwfCardComponent).key = parentComponent.globalKey;
        }
        lwfCardComponent.lwfData = lwfData;
        CommonProps builder = Component.newLayoutBuilder(lwfCardComponent);
        builder.setTransitionKey("lwf_card_height_transition_key", ((Component)lwfCardComponent).key);
        if (builder.getTransitionKeyType() == null) {
            Integer defaultKeyType = Transition.defaultKeyType;
            if (defaultKeyType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
            builder.setTransitionKeyType(defaultKeyType);
        }
        Integer transitionType = Transition.defaultKeyType;
        if (transitionType == null) throw new IllegalArgumentException("TransitionKeyType must not be null");
        // This replaces any type set just above, so the card always ends up with
        // Transition.defaultKeyType. That is the type the height transition in
        // getTransitions is created with.
        builder.setTransitionKeyType(transitionType);
        // Collapsed cards get the collapsed background color, expanded ones the surface
        // background.
        ColorToken colorToken = bl ? ColorToken.COLLAPSED_BACKGROUND : ColorToken.SURFACE_BACKGROUND;
        builder.setBackground(BackgroundColorProvider.create(ColorResolver.resolve(componentContext.androidContext, colorToken)));
        flexBoxBuilder.addChild(lwfCardComponent);
        Component divider;
        // The divider exists only while expanded; its translation key lets getTransitions slide it
        // in from a start value of 0, and its Y scale is fixed at 0.5.
        if (bl) {
            divider = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(componentContext);
            dividerBuilder.A29(2131100105, 16);
            dividerBuilder.setTransitionKey("lwf_card_divider_y_transition_key");
            dividerBuilder.setTranslationY(0.0f);
            dividerBuilder.setScaleY(0.5f);
            divider = dividerBuilder.A20();
        }
        flexBoxBuilder.addChild(divider);
        return flexBoxBuilder.node;
    }

    /**
     * Runs three transitions in parallel with the same timing; the card height starts from 0, and
     * the divider transition is created from its key alone, without a key type.
     */
    public final Transition getTransitions(ComponentContext componentContext) {
        TransitionBuilder[] transitions = new TransitionBuilder[3];
        TransitionBuilder wrapperTransition = Transition.create(Transition.defaultKeyType, "FeedTreePropsWrapper");
        wrapperTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        Transition.Timing springConfig = transitionSpec;
        wrapperTransition.springConfig = springConfig;
        transitions[0] = wrapperTransition;
        TransitionBuilder heightTransition = Transition.create(Transition.defaultKeyType, "lwf_card_height_transition_key");
        heightTransition.setScaleFunction(ScaleFunctions.HEIGHT);
        heightTransition.setStartValue(0.0f);
        heightTransition.springConfig = springConfig;
        transitions[1] = heightTransition;
        TransitionBuilder dividerTransition = Transition.create("lwf_card_divider_y_transition_key");
        dividerTransition.setScaleFunction(ScaleFunctions.TRANSLATION_Y);
        dividerTransition.setStartValue(0.0f);
        dividerTransition.springConfig = springConfig;
        transitions[2] = dividerTransition;
        return Transition.parallel(transitions);
    }
}

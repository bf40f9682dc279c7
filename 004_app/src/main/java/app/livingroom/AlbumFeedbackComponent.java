/*
 * Renders an album's feedback footer. The actor and feedback props become a synthetic GraphQLStory
 * kept in AlbumFeedbackState, and the footer parts read only that stored story. If UFI checks
 * pass, the root holds a padded action row that wraps a feedback summary, and a reactions footer
 * follows. Each render compares the stored story's feedback with the feedback prop and enqueues a
 * state update when they differ. The footer shows that story only on the render after the update
 * is applied. A13 copies state between containers, and a copy made by A1L starts with an empty
 * state.
 */
package app.livingroom;

import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import X.ContainerBuilder;
import com.facebook.litho.StateContainer.StateUpdate;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class AlbumFeedbackComponent extends Component {

    public AlbumFeedbackComponent() {
        super("AlbumFeedbackComponent");
    }

    /**
     * Nothing below the state check is drawn while no story is stored. On a first render with
     * feedback set, the root comes back empty, and the footer appears only after the enqueued
     * update has been applied and the component renders again.
     */
    @Override
    public final Component A0a(ComponentContext componentContext) {
        GraphQLActor actor = this.actor;
        GraphQLFeedback feedback = this.feedback;
        // Read once here, so every step below uses the story stored before any update this pass
        // enqueues.
        FeedProps feedbackStory = state.feedbackStory;
        ActionHandler3 headerComponent = this.headerComponent;

        // Start building the root container
        GTS container = GmA.A00(componentContext);
        ((LayoutBuilder2) container).A0G(0.0F);
        container.A1l(YogaAlign.A05);
        ((LayoutBuilder2) container).A0V(2130969540);

        // Update feedback story if needed
        if (feedback != null && (feedbackStory == null ||
                !((TreeJNI) feedback).isDeepEqual(
                        ((GraphQLStory) feedbackStory.story).getFeedback()))) {
            // Reached when feedback is set and either no story is stored yet or the stored story's
            // feedback is not deep-equal to the prop. A null feedback prop never replaces or
            // clears the stored story. A fresh story is built each time, so an update is enqueued
            // on every render where the comparison fails.
            GQLTypeModelMBuilderShapeCommon storyBuilder =
                    GraphQLStory.newBuilder();
            // The story's actor list holds just the one actor, or ImmutableList.of() when actor is null.
            storyBuilder.setStoryList(
                    actor == null ? ImmutableList.of()
                            : ImmutableList.of(actor),
                    1);
            storyBuilder.setFeedback(feedback);

            FeedProps newFeedProps =
                    FeedProps.of(storyBuilder.buildStory());

            // The update is enqueued only when componentContext.A04 is non-null; otherwise the
            // state stays as it was. Id 0 is the one id AlbumFeedbackState.applyStateUpdate acts
            // on, and the new FeedProps travels as its only argument.
            if (componentContext.A04 != null) {
                componentContext.A0F(
                        new StateUpdate(0, newFeedProps),
                        "updateState:AlbumFeedbackComponent.updateFeedbackStory");
            }
        }

        // Add footer feedback UFI if story is available
        if (feedbackStory != null) {
            // Check UFI eligibility
            if (FeedbackSummaryComponent.shouldShowUfi(feedbackStory, false, false, false)) {
                // Create FeedbackSummaryComponent
                ComponentBuilderCBuilderShape0_0S0300000 feedbackSummary =
                        FeedbackSummaryComponent.create(componentContext, 0, 0);
                feedbackSummary.A2b(feedbackStory, 0);
                ((FeedbackSummaryComponent) feedbackSummary.A02).showDivider = true;

                // Create ActionRowComponent
                GTS actionRowContainer = GmA.A00(componentContext);
                ((LayoutBuilder2) actionRowContainer).A0G(0.0F);
                actionRowContainer.A1l(YogaAlign.A05);
                ComponentBuilderCBuilderShape0_0S0300000 actionRow =
                        ActionRowComponent.create(componentContext);
                actionRow.A2b(feedbackStory, 4);
                // headerComponent goes to both the action row and the reactions footer. It is a
                // prop, so it never enters the stored state.
                actionRow.A2Y(headerComponent);
                // The summary builder itself, not a built component, is given to the action row,
                // so the summary ends up inside that row rather than on the root.
                actionRow.A2d(feedbackSummary, 6);

                // Validate required params and attach
                LayoutBuilder2.A01(3,
                        (BitSet) actionRow.A02,
                        (String[]) actionRow.A01);
                // The action row component is taken from its builder only after the
                // required-parameter check above. It sits in its own container, which gets 12 on
                // its left and right edges.
                actionRowContainer.A1k((ActionRowComponent) actionRow.A00);
                ((LayoutBuilder2) actionRowContainer).A1F(YogaEdge.LEFT, 12.0F);
                ((LayoutBuilder2) actionRowContainer).A1F(YogaEdge.RIGHT, 12.0F);

                // Attach action row to root container
                ((ContainerBuilder) container).A1d(actionRowContainer);
            }

            // Always add BaseReactionsFooterComponent
            ComponentBuilderCBuilderShape0_0S0300000 baseReactionsFooter =
                    BaseReactionsFooterComponent.create(componentContext);
            baseReactionsFooter.A2b(feedbackStory, 5);
            baseReactionsFooter.A2a(headerComponent);
            ((BaseReactionsFooterComponent) baseReactionsFooter.A02).showReactions = true;

            // Screen width
            int screenWidth = componentContext.A02().getDisplayMetrics().widthPixels;
            // The current display width in pixels is read on every render and passed to the
            // footer, so it follows the device width at that moment.
            baseReactionsFooter.A29(screenWidth, 73);

            // Build and add reactions footer to container
            ((ContainerBuilder) container).A1e(baseReactionsFooter.A1n());
        }

        // Finalize and return the root component
        return ((LayoutBuilder2) container).A09();
    }

    @Override
    public final void A0n(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(null);
        Object initialValue = stateHolder.value;

        if (initialValue != null) {
            state.feedbackStory = (FeedProps) initialValue;
        }
    }

    @Override
    public final void A13(StateContainer sourceStateContainer, StateContainer targetStateContainer) {
        // Copies the stored story reference; the FeedProps object itself is shared between both
        // containers, not cloned.
        AlbumFeedbackState sourceState = (AlbumFeedbackState) sourceStateContainer;
        ((AlbumFeedbackState) targetStateContainer).feedbackStory = sourceState.feedbackStory;
    }

    @Override
    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        AlbumFeedbackComponent copy = (AlbumFeedbackComponent) super.A1L();
        // The copy gets its own state container, so it starts with no stored story and its updates
        // do not reach the original.
        copy.state = new AlbumFeedbackState();
        return copy;
    }

    @Override
    public final StateContainer A1O() {
        // Returns the same container the render reads feedbackStory from.
        return state;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHandler3 headerComponent;

    /**
     * Holds the synthetic story; a fresh container is swapped in for copies by A1L.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private AlbumFeedbackState state = new AlbumFeedbackState();

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLActor actor;

    /**
     * Compared with the stored story's feedback on every render. A null value leaves the stored
     * story untouched.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;
}

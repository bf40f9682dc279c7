/*
 * A layout component that shows one fun fact view for a story, chosen from its attachments. It
 * shows a placeholder when there is a fun fact prompt, otherwise a card when there is a toast with
 * a user, otherwise a question when the prompt was asked, and an empty component when none
 * applies. Because onCreateLayout tests these in order, the first match wins when a story
 * satisfies several. shouldRender runs the same three tests so callers can skip the component
 * beforehand.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

// FeedFunFactSelectorComponent
public final class FunFactSelectorComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;

    /**
     * True when any of the three fun fact variants applies. Keep these checks in sync with the
     * branches of onCreateLayout, because the selector part's isEligible relies on this method.
     */
    public static boolean shouldRender(FeedProps feedProps) {

        boolean z = true;
        // z stays true if either of the first two tests passes. Only when both fail does the
        // asked-prompt test decide the result. Example: a story with just an asked prompt gives
        // false, false, then true.
        if (!AttachmentPredicates.hasFunFactPrompt((GraphQLStory) feedProps.feedUnit) && !AttachmentPredicates.hasFunFactToastWithUser((GraphQLStory) feedProps.feedUnit)) {
            z = AttachmentPredicates.hasAskedFunFactPrompt((GraphQLStory) feedProps.feedUnit);
        }
        return z;
    }

    public FunFactSelectorComponent() {
        super("FeedFunFactSelectorComponent");
    }


    @Override
    public final Component onCreateLayout(ComponentContext i) {
        FeedProps feedProps = this.storyProps;
        // A story with both a prompt and a toast renders only the placeholder, since this branch
        // is tested first.
        if (AttachmentPredicates.hasFunFactPrompt((GraphQLStory) feedProps.feedUnit)) {

            FunFactPlaceholderComponent funFactPlaceholderComponent = new FunFactPlaceholderComponent();
            Component parentComponent = i.parentComponent;
            if (parentComponent != null) {
                funFactPlaceholderComponent.ownerGlobalKey = parentComponent.globalKey;
            }

            // The placeholder and the card receive the bare GraphQLStory, while the question
            // component below receives the whole FeedProps.
            funFactPlaceholderComponent.story = (GraphQLStory) feedProps.feedUnit;
            return funFactPlaceholderComponent;
        } else if (AttachmentPredicates.hasFunFactToastWithUser((GraphQLStory) feedProps.feedUnit)) {
            FunFactCardComponent funFactCardComponent = new FunFactCardComponent(i.androidContext);
            Component parentComponent = i.parentComponent;
            if (parentComponent != null) {
                funFactCardComponent.ownerGlobalKey = parentComponent.globalKey;
            }

            funFactCardComponent.story = (GraphQLStory) feedProps.feedUnit;
            return funFactCardComponent;
        } else if (AttachmentPredicates.hasAskedFunFactPrompt((GraphQLStory) feedProps.feedUnit)) {
            FunFactQuestionComponent funFactQuestionComponent1 = new FunFactQuestionComponent();
            Component parentComponent = i.parentComponent;
            if (parentComponent != null) {
                funFactQuestionComponent1.ownerGlobalKey = parentComponent.globalKey;
            }

            funFactQuestionComponent1.storyProps = feedProps;
            return funFactQuestionComponent1;
        } else {
            // Reached only when shouldRender would return false. The empty component is taken from
            // its builder rather than built.
            return (EmptyComponent) EmptyComponent.create(i).component;
        }

    }
}

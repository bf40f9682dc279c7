/*
 * Builds action-button components and highlighted subtitle text for story attachments. Its
 * collaborators are looked up on each call through a service scope.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentContext;

public final class StoryAttachmentHelper {
    public static final StoryAttachmentHelper create(InjectorContext injectorContext) {
        return new StoryAttachmentHelper(injectorContext);
    }

    /**
     * Returns null when no action-button spec matches the story props; otherwise the matching spec
     * builds the component.
     */
    public final ActionConfig buildComponent(ComponentContext componentContext, FeedProps feedProps, ActionHandler3 actionHandler3) {
        StoryActionButtonSpec actionButton = ((ActionButtonSpecResolver) ServiceLocator.getService(1, 9324, injector)).getSpec(feedProps);
        if (actionButton == null) {
            return null;
        }
        return actionButton.buildComponent(componentContext, actionHandler3, feedProps);
    }

    private StoryAttachmentHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(4, injectorContext);
    }

    /**
     * Builds the attachment text, then applies highlights using the resolved story. The props item
     * must be a GraphQLStoryAttachment.
     */
    public final CharSequence getSubtitle(FeedProps feedProps) {
        GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.item;
        CharSequence charSequence = ((StoryEntitySpanner) ServiceLocator.getService(2, 9515, injector)).applyHighlights(
                StoryResolver.resolveStory(feedProps),
                ((FBAttachmentTextHelper) ServiceLocator.getService(0, 9291, injector)).buildText(graphQLStoryAttachment)
        );

        return charSequence;
    }

    public ScopeSnapshot injector;
}

/*
 * Listens for story updated events and hands the updated story to the header holder's consumer,
 * but only when it is the story the header shows now.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Republishes the header story when an update for the same story is posted. */
public final class StoryBinder extends EventSubscriberBase {
    public final HeaderStoryHolder storyHolder;

    public StoryBinder(HeaderStoryHolder storyHolder) {
        this.storyHolder = storyHolder;
    }

    @Override
    public final Class getEventClass() {
        return StoryUpdatedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FeedProps props = ((StoryUpdatedEvent) event).props;
        // Ignores events that have no props or that arrive before a story is held.
        if (props == null || this.storyHolder.ref == null) {
            return;
        }
        GraphQLStory current = (GraphQLStory) this.storyHolder.ref.story;
        GraphQLStory updated = (GraphQLStory) props.story;
        // Stories match by id only, so a current story with a null id never matches.
        if (current != null && updated != null && current.getId() != null && current.getId().equals(updated.getId())) {
            this.storyHolder.consumer.apply(updated);
        }
    }
}

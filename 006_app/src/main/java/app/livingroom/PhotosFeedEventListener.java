/*
 * Listens for StoryUpdatedEvent. When the updated story has the same id as the story the fragment
 * shows, it rebinds it through PhotosFeedFragment.bindStory with false.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Binds an updated story to the photos feed when it is the story the feed shows. */
public final class PhotosFeedEventListener extends EventSubscriberBase {
    public final PhotosFeedFragment fragment;

    public PhotosFeedEventListener(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return StoryUpdatedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FeedProps props = ((StoryUpdatedEvent) event).props;
        FeedProps shown = this.fragment.storyWrapper;
        // Ignores updates while no story is shown, or when the update carries no GraphQLStory.
        if (props == null || shown == null || !(props.story instanceof GraphQLStory)) {
            return;
        }
        String id = ((GraphQLStory) shown.story).getId();
        // Stories are matched by id, not by object. A shown story with a null id never matches.
        if (id != null && id.equals(((GraphQLStory) props.story).getId())) {
            PhotosFeedFragment.bindStory(this.fragment, (GraphQLStory) props.story, false);
        }
    }
}

/*
 * Acts as its own event dispatcher. On a click it takes the story from the feed props, formats the
 * story URL with the story's id, and launches it from the clicked view's context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

/** A tap on the expand link of a story's text: opens the whole story. */
public final class TextExpandHandler implements HasEventDispatcher, EventDispatcher {
    public final ComponentContext context;
    public final FeedProps props;

    public TextExpandHandler(ComponentContext context, FeedProps props) {
        this.context = context;
        this.props = props;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events other than clicks, and props that hold no story, do nothing; null is returned in
        // every case.
        if (!(event instanceof ClickEvent) || !(this.props.value instanceof GraphQLStory)) {
            return null;
        }
        View view = ((ClickEvent) event).view;
        String storyId = ((GraphQLStory) this.props.value).getId();
        // A click without a view, or a story without an id, launches nothing, since the launcher
        // needs the view's context and the URL needs the id.
        if (view != null && storyId != null) {
            UriLauncher.create(ServiceLocator.get(view.getContext()))
                    .launch(view.getContext(), String.format(StringResources2.STORY_URL_FORMAT, storyId));
        }
        return null;
    }
}

package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a channel feed story's row lies in the viewport, as its view reports it. */
public final class StoryViewportPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    public static boolean isInViewport(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}

/*
 * Records which view each channel feed story is bound to and counts how many of those views are on
 * screen. Binding adds a view's entry and unbinding drops it, so the map holds only views
 * currently bound.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

import java.util.WeakHashMap;

/** Follows which view shows each channel feed story while it is bound. */
public final class StoryVisibilityPartDefinition extends ComponentPartDefinitionBase {
    /**
     * With weak keys, a view that nothing else references can drop out of the map even if unbind
     * never ran for it.
     */
    public final WeakHashMap<View, FeedProps> boundViews = new WeakHashMap<>();

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // A view that is bound again replaces its earlier story, so each view maps to at most one
        // story.
        boundViews.put(view, (FeedProps) model);
    }

    @Override
    public void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        boundViews.remove(view);
    }

    /** The stories whose views are on screen now. */
    public final int countShown() {
        int shown = 0;
        for (View view : boundViews.keySet()) {
            // isShown is false if the view or any ancestor is not visible, so a bound view whose
            // parent is hidden is not counted.
            if (view.isShown()) {
                shown++;
            }
        }
        return shown;
    }
}

package app.livingroom;

import android.content.Context;
import android.view.View;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The group story view of a live video: inflated over the viewers' list when the story is a group's
 * and the scope allows it, split from the video at splitRatio.
 */
public class ViewerHeightProvider {
    public final Context context;
    public final ExperimentGate2 scopeAware;
    public final EventRegistry eventBus;
    public Object listener;
    public GraphQLStory story;
    public AnnouncementController presenter;
    public String storyId;
    public View inflatedView;
    public float splitRatio;

    public ViewerHeightProvider(InjectorContext injectorContext) {
        this.context = (Context) ServiceLocator.getService(0, 41360, injectorContext);
        // The group view is allowed wherever the viewer can see the group's story.
        this.scopeAware = () -> true;
        this.eventBus = new EventRegistry(null, 0);
    }
}

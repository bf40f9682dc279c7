package app.livingroom;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the social player's up-next stories and the living room they belong to; whoever listens
 * hears each time the stories change.
 */
public class UpNextDataController {
    public ImmutableList stories = ImmutableList.of();
    public GraphQLLivingRoom room;
    public final List<Runnable> listeners = new ArrayList<>();
    /** Pages further stories in; set before the first fetch is posted. */
    public UpNextPagingLoader dataLoader;
    public boolean isLoading;

    public static boolean isLoading(UpNextDataController controller) {
        return controller.isLoading;
    }

    public static void updateStories(UpNextDataController controller, ImmutableList stories) {
        controller.stories = stories;
        notifyChanged(controller);
    }

    public static void notifyChanged(UpNextDataController controller) {
        for (Runnable listener : new ArrayList<>(controller.listeners)) {
            listener.run();
        }
    }
}

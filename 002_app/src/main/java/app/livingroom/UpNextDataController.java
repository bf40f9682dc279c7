package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the social player's up-next stories and the living room they belong to; whoever listens
 * hears each time the stories change.
 */
public class UpNextDataController extends SocialPlayerController {
    public ImmutableList stories = ImmutableList.of();
    public GraphQLLivingRoom room;
    public final List<Runnable> changeListeners = new ArrayList<>();
    /** Pages further stories in; set before the first fetch is posted. */
    public UpNextPagingLoader dataLoader;
    public boolean isLoading;
    /** The fetch under way for the list, or null. */
    public ListenableFuture pendingFetch;
    public UpNextLogger logger;

    public UpNextDataController(InjectorContext injectorContext, Context context) {
        super(context);
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.logger = new UpNextLogger((ChainingLogger) ServiceLocator.getInstance(1, 25703, this.injector));
    }

    public static boolean isLoading(UpNextDataController controller) {
        return controller.isLoading;
    }

    public static void updateStories(UpNextDataController controller, ImmutableList stories) {
        controller.stories = stories;
        notifyChanged(controller);
    }

    /** Starts the list again from the state's story alone. */
    public static void resetFor(UpNextDataController controller, ContainerState state) {
        cancelPending(controller);
        resetState(controller);
        FeedProps feedProps = state.storyInfo.feedProps;
        if (feedProps != null) {
            controller.stories = ImmutableList.of(new UpNextStoryItem((GraphQLStory) feedProps.story, 0, true, false, controller.room));
        }
    }

    public static void cancelPending(UpNextDataController controller) {
        if (controller.pendingFetch != null) {
            controller.pendingFetch.cancel(true);
            controller.pendingFetch = null;
        }
        controller.isLoading = false;
    }

    public static void resetState(UpNextDataController controller) {
        controller.stories = ImmutableList.of();
    }

    public static void notifyChanged(UpNextDataController controller) {
        for (Runnable listener : new ArrayList<>(controller.changeListeners)) {
            listener.run();
        }
    }
}

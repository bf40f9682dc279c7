package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Video Home feed's data: the stories it holds, kept in step with story removals and with the
 * graph updates its stories are subscribed to.
 */
public final class VideoHomeDataController {
    public final ScopeSnapshot injector;
    public final List<GraphQLStory> storyCache = new CopyOnWriteArrayList<>();

    public VideoHomeDataController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(7, injector);
    }
}

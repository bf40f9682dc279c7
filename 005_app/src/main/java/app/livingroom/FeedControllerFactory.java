package app.livingroom;

import com.facebook.api.feedtype.FeedType;

import java.util.HashMap;
import java.util.Map;

/** The feed controller of each feed type, as the feeds register them. */
public final class FeedControllerFactory {
    private final Map<FeedType, FeedController> controllers = new HashMap<>();

    public FeedControllerFactory(InjectorLike injector) {
    }

    public final synchronized void setController(FeedType feedType, FeedController controller) {
        this.controllers.put(feedType, controller);
    }

    /** The controller registered for the feed type, or null when none is. */
    public final synchronized FeedController getController(FeedType feedType) {
        return this.controllers.get(feedType);
    }
}

/*
 * Holds one poll session, shared by the feed component and the three event handlers. It keeps the
 * ids set when the CTA is tapped, the context used to mark completion, and the collected
 * responses. The handlers reach the event bus, graph client and loggers through it.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class BrandEquityPollController {
    public static ContextScopedInjection injectionScope;
    public ComponentContext componentContext;
    public String storyId;
    public String questionId;
    public String pollId;
    public String storyType;
    /**
     * VoteEventHandler adds one input per vote and sends the list in the create mutation; onEvent
     * clears it when a new session starts.
     */
    public final List responses = new ArrayList<>();
    public final BrandEquityPollEventSubscriber impressionHandler = new ImpressionEventHandler(this);
    public final VoteEventHandler voteHandler = new VoteEventHandler(this);
    public final TapEventHandler tapHandler = new TapEventHandler(this);
    public final GraphServiceClient graphServiceClient;
    public final ContextScopedSproutsState eventBus;
    public final PollLogger pollLogger;
    public final BrandEquityPollFunnelLogger funnelLogger;

    public BrandEquityPollController(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.eventBus = ContextScopedSproutsState.getInstance(injector);
        this.pollLogger = PollLogger.getInstance(injector);
        this.funnelLogger = BrandEquityPollFunnelLogger.getInstance(injector);
    }
}

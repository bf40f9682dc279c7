/*
 * Holds a clock, an event bus, a provider lookup and the name of a channel feed part definition,
 * all final and set by the constructor; it only stores them.
 */
package app.livingroom;

public class PageHeaderPresenter {
    public final Clock clock;
    public final EventBus eventBus;
    public final ProviderLookup lookup16558;
    public final String channelFeedPartDefinitionName;

    public PageHeaderPresenter(Clock clock, EventBus eventBus, ProviderLookup lookup16558, String channelFeedPartDefinitionName) {
        this.clock = clock;
        this.eventBus = eventBus;
        this.lookup16558 = lookup16558;
        this.channelFeedPartDefinitionName = channelFeedPartDefinitionName;
    }
}

package app.livingroom;

/** The feed's event bus: posts events to the subscribers of their type. */
public class FeedEventBus extends ActionEventBus {
}

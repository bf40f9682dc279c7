package app.livingroom;

/** Hears on the event bus how a paywall's load over the network ends. */
public abstract class NetworkSubscriber extends EventSubscriberBase {
}

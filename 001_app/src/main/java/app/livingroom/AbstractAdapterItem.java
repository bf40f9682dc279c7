package app.livingroom;

/**
 * The event subscriber base under the name these subscribers and handlers extend: it subscribes
 * to one type of event and handles each one.
 */
public abstract class AbstractAdapterItem extends VideoPlayerEventSubscriber {
}

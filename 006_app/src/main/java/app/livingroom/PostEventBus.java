package app.livingroom;

/**
 * An event bus that tells its subscribers about posts made from the composer.
 */
public class PostEventBus extends BaseEventBus {
}

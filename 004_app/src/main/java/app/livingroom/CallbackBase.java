package app.livingroom;

/**
 * Base of the small holders that carry what a deferred callback needs (a logger, an event, a
 * fragment) until it runs.
 */
public abstract class CallbackBase {
}

package app.livingroom;

/**
 * Base of the event controllers that time a session shown in a dialog fragment.
 */
public abstract class BaseEventController {
}

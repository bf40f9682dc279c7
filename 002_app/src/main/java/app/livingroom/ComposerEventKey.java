package app.livingroom;

/**
 * A composer event that EventBusFactory turns into an EventDispatcher; the keyboard and hot-like
 * event enums implement it.
 */
public interface ComposerEventKey {
}

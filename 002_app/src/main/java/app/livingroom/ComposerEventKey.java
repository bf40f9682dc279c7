package app.livingroom;

/**
 * A composer event that a SearchListener2 host turns into an Action; the keyboard and hot-like
 * event enums implement it.
 */
public interface ComposerEventKey {
}

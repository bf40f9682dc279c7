package app.livingroom;

/**
 * Base of SpecHolder; it has no members.
 */
public abstract class BaseSpecHolder {
}

package app.livingroom;

/**
 * Base of ConstantHolder; it has no members.
 */
public abstract class StaticMapSpec {
}

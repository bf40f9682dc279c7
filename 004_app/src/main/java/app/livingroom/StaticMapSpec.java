package app.livingroom;

/**
 * Base of ConstantHolder; no file here shows any member of it.
 */
public abstract class StaticMapSpec {
}

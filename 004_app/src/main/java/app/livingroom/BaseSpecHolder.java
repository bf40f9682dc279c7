package app.livingroom;

/**
 * Base of SpecHolder; no file here shows any member of it.
 */
public abstract class BaseSpecHolder {
}

package app.livingroom;

/**
 * Mutable flag; enabled defaults to false.
 */
public final class BooleanHolder {
	public boolean enabled;
}

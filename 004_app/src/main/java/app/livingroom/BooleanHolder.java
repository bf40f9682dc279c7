package app.livingroom;

/**
 * Mutable flag; checked defaults to false.
 */
public final class BooleanHolder {
	public boolean checked;
}

/*
 * Mutable holder for a single PhotoAccessState, read and written directly through its public
 * field.
 */
package app.livingroom;

public final class AccessStateHolder {
	public PhotoAccessState accessState;
}

/*
 * Mutable flags gathered before creating PickerFlags; each starts false.
 */
package app.livingroom;

public final class PickerFlagsBuilder {
	public boolean enableFirst;
	public boolean enableSecond;
	public boolean enableThird;
}

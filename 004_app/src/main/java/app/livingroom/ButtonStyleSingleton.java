/*
 * Exposes one shared ButtonStyleSingleton, a ComponentFactory5, through INSTANCE.
 */
package app.livingroom;

public final class ButtonStyleSingleton
extends ComponentFactory5{
	public static final ButtonStyleSingleton INSTANCE = new ButtonStyleSingleton();
}

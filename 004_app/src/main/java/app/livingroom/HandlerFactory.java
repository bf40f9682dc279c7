/*
 * Shared factory whose createHandler ignores its props and returns a new StateHolder5.
 */
package app.livingroom;

public final class HandlerFactory extends ProviderFactory4 {
	public static final HandlerFactory INSTANCE = new HandlerFactory();

	public final Object createHandler(ComponentProps2 config) {
		return new StateHolder5();
	}
}

/*
 * Unchecked injection error, with or without a message.
 */
package app.livingroom;

public final class InjectionException extends RuntimeException {
	public InjectionException() {
	}

	public InjectionException(String message) {
		super(message);
	}
}

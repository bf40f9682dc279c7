/*
 * Unchecked exception that carries only a message.
 */
package app.livingroom;

public final class StoreException extends RuntimeException {
	public StoreException(String message) {
		 super(message);
	}
}

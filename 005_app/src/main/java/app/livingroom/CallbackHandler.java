/*
 * Callback contract that InvocationKey.invoke delegates to, passing the key, target and arguments.
 */
package app.livingroom;

public interface CallbackHandler {
    Object handle(InvocationKey invocationKey, Object target, Object[] args);
}

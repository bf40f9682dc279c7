/*
 * A one-method callback that is handed an Exception to deal with.
 */
package app.livingroom;

public interface ModuleCallExceptionHandler {
    void handleException(Exception e);
}

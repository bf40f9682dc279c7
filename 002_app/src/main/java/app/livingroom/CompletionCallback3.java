/*
 * Single-method callback that the click listeners here call after their action, when one is given.
 */
package app.livingroom;

public interface CompletionCallback3 {
    void onDone();
}

/*
 * Single hook that is called to shut a component down, for example through ShutdownRunnable.
 */
package app.livingroom;

public interface ShutdownTarget {
    void onShutdown();
}

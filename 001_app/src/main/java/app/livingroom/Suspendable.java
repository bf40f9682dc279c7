/*
 * Something that can be paused, resumed and asked whether it is paused.
 */
package app.livingroom;

public interface Suspendable {
    boolean isPaused();

    void setPaused(boolean z);
}

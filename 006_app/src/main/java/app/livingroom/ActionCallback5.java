/*
 * Single-method callback interface: implementers put their work in onComplete, which takes no
 * arguments and returns nothing.
 */
package app.livingroom;

public interface ActionCallback5 {
    void onComplete();
}

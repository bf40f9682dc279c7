/*
 * Single-method callback interface; implementers put their action in onAction.
 */
package app.livingroom;

public interface ActionCallback {
    void onAction();
}

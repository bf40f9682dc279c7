/*
 * Callbacks for a drag's movement and its end, each receiving two floats.
 */
package app.livingroom;

public interface DragCallbacks {
    void onDragMove(float f, float f2);

    void onDragEnd(float f, float f2);
}

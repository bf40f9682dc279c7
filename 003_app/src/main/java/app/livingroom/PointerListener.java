/*
 * Callbacks for a pointer moving and going down; the down callback returns a boolean.
 */
package app.livingroom;

public interface PointerListener {
    void onPointerMove(float x,float y);

    boolean onPointerDown(float rawX, float rawY);
}

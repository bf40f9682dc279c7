/*
 * Holds one pointer's sample from a MotionEvent: masked action, pointer id, tool type, screen
 * position, size, pressure and orientation.
 */
package app.livingroom;

public final class TouchPoint {
    public final float[] position;
    public final float pressure;
    public final float size;
    public final int pointerId;
    public final int toolType;
    public final int action;
    public final float orientation;

    /**
     * The constructor arguments run action, pointer id, tool type, position, size, pressure,
     * orientation, which is not the order of the field declarations.
     */
    public TouchPoint(int n, int n2, int n3, float[] arrf, float f, float f2, float f3) {
        this.action = n;
        this.pointerId = n2;
        this.toolType = n3;
        this.position = arrf;
        this.size = f;
        this.pressure = f2;
        this.orientation = f3;
    }
}

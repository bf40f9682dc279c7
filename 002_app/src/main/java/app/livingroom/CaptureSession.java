/*
 * Holds one listener of any type, replaced by each setListener call.
 */
package app.livingroom;

public class CaptureSession {
    public Object listener;

    /**
     * Null is accepted and simply clears the stored listener.
     */
    public void setListener(Object object) {
        this.listener = object;
    }
}

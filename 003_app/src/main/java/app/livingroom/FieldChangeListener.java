/*
 * Receives an updated status code together with its message.
 */
package app.livingroom;

public interface FieldChangeListener {

    void onStatusChanged(Integer status, String message);
}

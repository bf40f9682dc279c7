/*
 * Receives an edited string together with the adapter position of the holder it came from.
 */
package app.livingroom;

public interface ValueChangeListener {
    void onValueChanged(String value, int position);
}

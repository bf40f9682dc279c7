/*
 * Callback for a text size change, given as a unit and a value.
 */
package app.livingroom;

public interface TextSizeCallback {
    void onTextSizeChanged(int unit, float size);
}

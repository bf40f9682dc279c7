/*
 * Callback that receives laid-out text, a start and end range, and the width and height.
 */
package app.livingroom;

public interface TextLayoutListener {
    void onTextLayout(CharSequence text, int start, int end, int width, int height);
}

/*
 * Callback interface whose only method, onFinished, takes no arguments and returns nothing.
 */
package app.livingroom;

public interface UploadFinishedListener {
    void onFinished();
}

/*
 * Callback that receives either a CameraResult or the exception that prevented one.
 */
package app.livingroom;

public interface ResultListener3 {
    void onResult(CameraResult result);

    void onFailure(Exception e);
}

/*
 * A CaptureResultListener that can also take a photo with given parameters and report back through
 * a callback.
 */
package app.livingroom;

public interface PhotoTaker extends CaptureResultListener {
    void takePhoto(TakePhotoParams params, CaptureListener2 callback);
}

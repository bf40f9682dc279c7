/*
 * Two-method callback for a capture outcome: completion, or failure with an exception.
 */
package app.livingroom;

public interface CaptureListener2 {
    void onComplete();

    void onFailure(Exception e);
}

/*
 * Host callback invoked when the user taps retry on the selfie review screen.
 */
package app.livingroom;

public interface SelfieReviewListener {
    void onRetakeRequested();
}

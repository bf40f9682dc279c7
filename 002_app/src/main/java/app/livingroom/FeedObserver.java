/*
 * Holds the FacecastInteractionController it is built with in a public final field for callers to
 * read.
 */
package app.livingroom;

public class FeedObserver {
    public final FacecastInteractionController facecastInteractionController;

    public FeedObserver(FacecastInteractionController facecastInteractionController) {
        this.facecastInteractionController = facecastInteractionController;
    }
}

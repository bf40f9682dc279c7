/*
 * Holds a single FacecastInteractionController, fixed at construction, for whichever code reads
 * this observer's field.
 */
package app.livingroom;

public class CommentsObserver {
    /**
     * Final, so each observer stays tied to the controller it was built with.
     */
    public final FacecastInteractionController facecastInteractionController;

    public CommentsObserver(FacecastInteractionController facecastInteractionController) {
        this.facecastInteractionController = facecastInteractionController;
    }
}

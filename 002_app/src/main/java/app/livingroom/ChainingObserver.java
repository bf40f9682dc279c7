/*
 * Keeps the FacecastInteractionController it is given in a final field and has no behaviour of its
 * own.
 */
package app.livingroom;

public class ChainingObserver {
    public final FacecastInteractionController facecastInteractionController;

    public ChainingObserver(FacecastInteractionController facecastInteractionController) {
        this.facecastInteractionController = facecastInteractionController;
    }
}

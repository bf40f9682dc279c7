package app.livingroom;

/** Tells where the face boxes of the photo being tagged lie, so that a tap on one is left to it. */
public final class FaceBoxHelper {
    public final FaceBoxHitTester hitTester = new FaceBoxHitTester();
}

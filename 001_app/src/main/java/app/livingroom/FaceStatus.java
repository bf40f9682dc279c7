package app.livingroom;

/** Whether the face is seen, and whether it sits in the guide. */
public final class FaceStatus {
    public boolean visible;
    public boolean aligned;
}

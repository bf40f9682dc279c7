package app.livingroom;

/**
 * Whether 3D photos can be made from a picked photo. They are made by the native depth model
 * (tiefenrausch), which is not part of this build, so they never can here.
 */
public final class ThreeDPhotoGate {
    public final boolean isEnabled() {
        return false;
    }
}

package app.livingroom;

/**
 * The camera target a mask effect draws onto.
 */
public final class MaskCaptureTarget {
    public final Object target;

    public MaskCaptureTarget(Object target) {
        this.target = target;
    }
}

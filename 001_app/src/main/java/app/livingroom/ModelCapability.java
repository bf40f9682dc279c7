package app.livingroom;

/**
 * The machine-learning models a mask effect may need, by what they track.
 */
public enum ModelCapability {
    Facetracker,
    TargetRecognition,
    Segmentation,
    Handtracker,
    XRay
}

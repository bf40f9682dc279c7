package app.livingroom;

/**
 * The machine learning models that AR effects may need, each fetched and cached on its own.
 */
public enum ArModelType {
    AML_FACE_TRACKER,
    BI_BYTEDOC,
    FITTED_EXPRESSION_TRACKER,
    GAZE_CORRECTION,
    HAIR_SEGMENTATION,
    HAND_TRACKING,
    M_SUGGESTIONS_CORE,
    SEGMENTATION,
    TARGET_RECOGNITION,
    XRAY
}

package app.livingroom;

/**
 * The asset types of the native (xplat) asset manager; mCppValue is the value the native side
 * knows each by. ArAssetManagerProvider maps them by declaration order.
 */
public enum XplatAssetType {
    EFFECT(0),
    BUNDLE(1),
    ASYNC_ASSET(2),
    REMOTE_ASSET(3),
    AML_FACE_TRACKER(4),
    HAIR_SEGMENTATION(5),
    SEGMENTATION(6),
    TARGET_RECOGNITION(7),
    HAND_TRACKING(8),
    XRAY(9),
    MULTI_MODEL(10),
    UNKNOWN(11),
    FITTED_EXPRESSION_TRACKER(12),
    M_SUGGESTIONS_CORE(13),
    GAZE_CORRECTION(14),
    BI_BYTEDOC(15);

    public final int mCppValue;

    XplatAssetType(int cppValue) {
        this.mCppValue = cppValue;
    }
}

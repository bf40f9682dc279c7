package app.livingroom;

import android.graphics.PointF;

import com.facebook.ipc.stories.model.KeyFrameInfo;

/** How large a key frame animation plays against its sticker. */
public final class KeyFrameSizeCalculator {
    private KeyFrameSizeCalculator() {
    }

    /** The scale across (x) and down (y); the sticker's own size for a missing key frame. */
    public static PointF computeSize(KeyFrameInfo keyFrameInfo) {
        return keyFrameInfo == null ? new PointF(1.0f, 1.0f) : new PointF(keyFrameInfo.widthScale, keyFrameInfo.heightScale);
    }
}

package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** Whether a video's creative editing data holds any edit: trim, crop, rotation, mute, music or effect. */
public final class VideoEditChecker {
    public static boolean hasCreativeEdits(VideoCreativeEditingData data) {
        return data != null
                && (data.A06 != null
                        || data.cropRect != null
                        || data.rotationDegrees != 0
                        || data.isMuted
                        || data.musicTrack != null
                        || data.effectType != null
                        || (data.A0B != null && !data.A0B.isEmpty()));
    }
}

package app.livingroom;

import com.facebook.ipc.media.MediaIdKey;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The faces found in the user's photos (service 17759), kept by media id, so that posting and
 * editing a photo can offer its faces for tagging.
 */
public class FaceBoxSource {
    private static final FaceBoxSource INSTANCE = new FaceBoxSource();

    private final Map<String, ImmutableList> faceBoxesByMediaId = new ConcurrentHashMap<>();

    public static FaceBoxSource get(InjectorLike injector) {
        return INSTANCE;
    }

    /** The faces found in the media, empty when none were found or it was never scanned. */
    public final ImmutableList getFaceBoxes(String mediaId) {
        ImmutableList faceBoxes = mediaId == null ? null : this.faceBoxesByMediaId.get(mediaId);
        return faceBoxes != null ? faceBoxes : ImmutableList.of();
    }

    public final ImmutableList getFaces(MediaIdKey key) {
        return getFaceBoxes(key.mediaId);
    }
}

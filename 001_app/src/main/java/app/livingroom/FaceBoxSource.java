package app.livingroom;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.photos.base.photos.LocalPhoto;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The faces found in the user's photos (service 17759), kept by media id, so that posting and
 * editing a photo can offer its faces for tagging.
 */
public class FaceBoxSource {
    private static final FaceBoxSource INSTANCE = new FaceBoxSource();

    private final Map<String, ImmutableList> faceBoxesByMediaId = new ConcurrentHashMap<>();
    private final Set<String> pendingMediaIds = ConcurrentHashMap.newKeySet();

    public static FaceBoxSource get(InjectorLike injector) {
        return INSTANCE;
    }

    /** The faces found in the media, empty when none were found or it was never scanned. */
    public final ImmutableList getFaceBoxes(String mediaId) {
        ImmutableList faceBoxes = mediaId == null ? null : this.faceBoxesByMediaId.get(mediaId);
        return faceBoxes != null ? faceBoxes : ImmutableList.of();
    }

    /** Stores the faces found in the media; the media then counts as checked. */
    public final void putFaceBoxes(String mediaId, ImmutableList faceBoxes) {
        if (mediaId == null) {
            return;
        }
        this.faceBoxesByMediaId.put(mediaId, faceBoxes);
        this.pendingMediaIds.remove(mediaId);
    }

    /** Stores the faces of the photo; null drops what was stored for it. */
    public final void putFaces(LocalPhoto photo, ImmutableList faceBoxes) {
        if (photo.getId() == null) {
            return;
        }
        if (faceBoxes == null) {
            this.faceBoxesByMediaId.remove(photo.getId());
        } else {
            putFaceBoxes(photo.getId(), faceBoxes);
        }
    }

    /** Marks the media as being checked for faces. */
    public final void markPending(String mediaId) {
        if (mediaId != null) {
            this.pendingMediaIds.add(mediaId);
        }
    }

    /** Whether face boxes were found on the photo; only a photo of the device is looked at. */
    public final boolean hasFaceBoxes(PhotoMedia photo) {
        return photo instanceof LocalPhoto && hasFaces((LocalPhoto) photo);
    }

    public final boolean hasFaces(LocalPhoto photo) {
        return !getFaceBoxes(photo.getId()).isEmpty();
    }

    /** Whether the photo lies in a hidden folder (one whose name starts with a dot), whose faces are not looked for. */
    public final boolean isPrivate(LocalPhoto photo) {
        String path = photo.item.getFilePath();
        return path != null && path.contains("/.");
    }

    /** Whether the photo is a screenshot: its file lies in a screenshots folder. */
    public final boolean isScreenshot(LocalPhoto photo) {
        String path = photo.item.getFilePath();
        return path != null && path.toLowerCase(Locale.US).contains("screenshot");
    }

    /** Whether the photo was checked for faces. */
    public final boolean isReady(LocalPhoto photo) {
        return photo.getId() != null && this.faceBoxesByMediaId.containsKey(photo.getId());
    }

    public final boolean isPending(LocalPhoto photo) {
        return photo.getId() != null && this.pendingMediaIds.contains(photo.getId());
    }

    public final ImmutableList getFaces(MediaIdKey key) {
        return getFaceBoxes(key.mediaId);
    }
}

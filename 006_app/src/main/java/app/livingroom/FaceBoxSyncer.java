package app.livingroom;

import com.facebook.photos.base.tagging.FaceBox;

import java.util.List;

/** Carries the tagged state of a photo's face boxes over to the same faces in another list. */
public final class FaceBoxSyncer {
    private FaceBoxSyncer() {
    }

    /** Each box of targets takes the tagged state of the box of faces with its id. */
    public static void syncFaces(List faces, List targets) {
        for (Object each : targets) {
            FaceBox target = (FaceBox) each;
            for (Object other : faces) {
                FaceBox face = (FaceBox) other;
                if (face.getId() != null && face.getId().equals(target.getId())) {
                    target.A09 = face.A09;
                    break;
                }
            }
        }
    }
}

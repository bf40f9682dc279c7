package app.livingroom;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;

/** The unit rect of a photo's face box coordinates, and face boxes moved with a crop and a turn. */
public final class FaceBoxUtil {
    public static final RectF UNIT_RECT = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    private FaceBoxUtil() {
    }

    /**
     * The boxes as they lie in the cropped photo turned by rotation degrees: the crop is mapped
     * onto the unit rect, then turned about its centre. Null stays null; the boxes given are not
     * changed.
     */
    public static ImmutableList rotateFaceBoxes(RectF cropRect, int rotation, ImmutableList faceBoxes) {
        if (faceBoxes == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(cropRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotation, 0.5F, 0.5F);
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object each : faceBoxes) {
            FaceBox faceBox = (FaceBox) each;
            RectF rect = new RectF(faceBox.getRect());
            matrix.mapRect(rect);
            builder.add(new FaceBox(rect, faceBox.getId(), faceBox.suggestions, faceBox.A09));
        }
        return builder.build();
    }
}

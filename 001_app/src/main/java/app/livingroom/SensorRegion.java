/*
 * Holds a captured photo's preview and output rectangles with the sensor rotation and facing. When
 * the sensor is not marked rotated, the constructor rotates both rectangles by the sensor rotation
 * and moves them back to the origin.
 */
package app.livingroom;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SensorRegion {
    public final CameraFacing facing;
    public final Rect outputRect;
    public final Rect previewRect;
    public final int rotation;
    public final boolean sensorRotated;

    public SensorRegion(Rect previewRect, Rect outputRect, int sensorRotation, CameraFacing facing, boolean sensorRotated) {
        this.sensorRotated = sensorRotated;
        if (sensorRotated) {
            this.previewRect = previewRect;
            this.outputRect = outputRect;
        } else {
            // The caller's Rect objects are modified in place and stored, not copied.
            rotateRect(previewRect, sensorRotation);
            this.previewRect = previewRect;
            rotateRect(outputRect, sensorRotation);
            this.outputRect = outputRect;
        }
        this.rotation = sensorRotation;
        this.facing = facing;
    }

    private void rotateRect(Rect rect, int rotation) {
        if (this.sensorRotated) {
            if (rotation == 90 || rotation == 270) {
                rect.set(0, 0, rect.height(), rect.width());
                return;
            }
            return;
        }
        // Example: a 0,0,400,300 rect rotated 90 degrees about the origin maps to -300,0,0,400,
        // and offsetTo moves it to 0,0,300,400, swapping width and height.
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotation);
        RectF bounds = new RectF();
        bounds.set(rect);
        matrix.mapRect(bounds);
        bounds.round(rect);
        rect.offsetTo(0, 0);
    }
}

package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface a camera draws its preview on, opening the lens it was set to face.
 */
public class CameraSurface extends SurfaceView {
    public CameraLens initialCameraFacing = CameraLens.BACK;

    public CameraSurface(Context context) {
        super(context);
    }

    public CameraSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialCameraFacing(CameraLens facing) {
        this.initialCameraFacing = facing;
    }
}

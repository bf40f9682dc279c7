package app.livingroom;

import android.hardware.Camera;

/**
 * The lenses a camera opens with. Each finds its camera among the device's on first use and keeps
 * the platform's info on it: its id and the orientation of its sensor.
 */
public enum CameraLens {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK);

    /** Stands in for a lens the device lacks: a back camera with its sensor turned 90 degrees. */
    public static final Camera.CameraInfo defaultCameraInfo = new Camera.CameraInfo();

    static {
        defaultCameraInfo.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        defaultCameraInfo.orientation = 90;
    }

    public final int facing;
    public int mCameraId = -1;
    public Camera.CameraInfo mCameraInfo;

    CameraLens(int facing) {
        this.facing = facing;
    }

    /** Looks the lens's camera up once; mCameraInfo stays null on a device without one. */
    public static synchronized void loadCameraInfo(CameraLens lens) {
        if (lens.mCameraInfo != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        for (int id = 0; id < count; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            if (info.facing == lens.facing) {
                lens.mCameraId = id;
                lens.mCameraInfo = info;
                return;
            }
        }
    }
}

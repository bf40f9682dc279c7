/*
 * Camera error exception that logs its message and cause at error level as soon as it is
 * constructed, and records whether the failure left the camera closed.
 */
package app.livingroom;

import android.util.Log;

public final class CameraErrorException extends BaseCameraException {
    private static final String TAG = CameraErrorException.class.getName();
    public final boolean mIsCameraClosed;

    public CameraErrorException(int errorCode, String message, Throwable cause, boolean mIsCameraClosed) {
        super(errorCode, message, cause);
        Log.e(TAG, message, cause);
        this.mIsCameraClosed = mIsCameraClosed;
    }

    /**
     * Maps a reason to an error code. Reason 2 gives 10007 and reason 100 gives 10008, and both
     * are marked camera-closed. Any other reason gives 10009 and leaves the camera unmarked. No
     * cause is attached.
     */
    public static CameraErrorException fromErrorCode(int reason, String message) {
        boolean cameraClosed = false;
        int errorCode = 10009;
        if (reason == 2) {
            errorCode = 10007;
            cameraClosed = true;
        } else if (reason == 100) {
            errorCode = 10008;
            cameraClosed = true;
        }
        return new CameraErrorException(errorCode, message, null, cameraClosed);
    }
}

/*
 * Tray source reporting CAMERA_ROLL as its picker type; the composer host is checked non-null,
 * then held only through a weak reference.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CameraRollSource extends TraySource {
    public final WeakReference composerRef;

    public CameraRollSource(ComposerHost2 composerHost) {
        this.composerRef = new WeakReference
            (Preconditions.checkNotNull(composerHost));
    }

    @Override
    public final BottomTrayState getPickerType() {
        return BottomTrayState.CAMERA_ROLL;
    }
}

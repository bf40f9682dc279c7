/*
 * Empty Camera1 shutter callback whose onShutter takes no action when the shutter fires.
 */
package app.livingroom;

import android.hardware.Camera;

public final class ShutterSoundCallback implements Camera.ShutterCallback {
    @Override public void onShutter() { }
}

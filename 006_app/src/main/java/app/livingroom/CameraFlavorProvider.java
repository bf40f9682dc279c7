/*
 * Exposes a composer model's camera flavor, which is read for its launch mode.
 */
package app.livingroom;

import com.facebook.inspiration.model.CameraFlavor;

public interface CameraFlavorProvider {
    CameraFlavor getCameraFlavor();
}

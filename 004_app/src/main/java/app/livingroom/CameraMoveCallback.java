/*
 * Sheet completion callback that restores a saved map camera. It initializes the map library with
 * a context from the service locator, then moves the camera, unless the sheet controller is
 * destroyed.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.android.maps.model.CameraPosition;

public final class CameraMoveCallback implements SheetCallback {
    public final CameraPosition mPosition;
    public final float mZoom;
    public final SocalMapController mController;

    public CameraMoveCallback(SocalMapController socalMapController, CameraPosition cameraPosition, float f) {
        mController = socalMapController;
        mPosition = cameraPosition;
        mZoom = f;
    }

    @Override // X.SheetCallback
    public final void onComplete() {
        MapLibrary.init((Context) ServiceLocator.get(0, 41360, mController.mProvider));
        MapSheetController mapSheetController = mController.mMapController;
        CameraPosition cameraPosition = mPosition;
        // showLocation fills this float with the top sheet's anchor scale when it builds the
        // callback, so it is passed to moveCamera exactly as stored.
        float f = mZoom;
        if (!mapSheetController.destroyed) {
            mapSheetController.mapController.moveCamera(cameraPosition, f);
        }
    }
}

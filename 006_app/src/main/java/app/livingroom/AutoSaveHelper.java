package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;

/**
 * Saves the media captured in the camera to the device's camera roll once it is shared, when the
 * viewer turned auto-save on and the storage permission is granted.
 */
public final class AutoSaveHelper {
    public final ScopeSnapshot injector;
    public final RuntimePermissionsRequester permissionsRequester;
    public final InspirationLogger2 logHelper;
    public final BurnContext targetState;

    public AutoSaveHelper(APAProviderShapeMerged provider, RuntimePermissionsRequester permissionsRequester, InspirationLogger2 logHelper, BurnContext targetState) {
        this.injector = new ScopeSnapshot(4, provider);
        this.permissionsRequester = permissionsRequester;
        this.logHelper = logHelper;
        this.targetState = targetState;
    }
}

package app.livingroom;

import com.facebook.common.network.FbNetworkManager;

/**
 * Whether a boost is sent through the offline flow: the local awareness, page like and website
 * objectives can be, and they are while the device has no connection.
 */
public final class OfflineBoostChecker {
    private final FbNetworkManager networkManager;

    public OfflineBoostChecker(FbNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public static OfflineBoostChecker getInstance(InjectorLike injector) {
        return new OfflineBoostChecker(FbNetworkManager.getInstance(injector));
    }

    public static boolean supportsOffline(BoostActionType objective) {
        return objective == BoostActionType.LOCAL_AWARENESS || objective == BoostActionType.PROMOTE_PAGE_LIKE
                || objective == BoostActionType.PROMOTE_WEBSITE;
    }

    public final boolean isOfflineEnabled(BoostActionType objective) {
        return supportsOffline(objective) && !networkManager.isConnected();
    }
}

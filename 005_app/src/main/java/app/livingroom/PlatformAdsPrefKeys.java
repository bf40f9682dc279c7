package app.livingroom;

//Description: The preference keys under which tracked platform-ad packages are stored.
public final class PlatformAdsPrefKeys {

	public static final PrefKey2 platformAdsKey = (PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT)
            .child("platformads/");

	/**
	 * Each tracked package is stored as a child of this key, named by its fbid.
	 */
	public static final PrefKey2 trackedPackagesKey = (PrefKey2)
            ((PrefKeyFactory) platformAdsKey)
        .child("tracked_packages/");

	public static final PrefKey2 trackedPackagesForUninstallKey = (PrefKey2) ((PrefKeyFactory) platformAdsKey).child("tracked_packages_for_uninstall");
}

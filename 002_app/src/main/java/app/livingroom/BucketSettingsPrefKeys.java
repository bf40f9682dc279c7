package app.livingroom;

/**
 * Keys used by the @see BucketSettingsController and
 * its collaborators.
 */
public final class BucketSettingsPrefKeys {

    /**
     * Every bucket setting key lives under this root, so removeChildren(rootKey) clears them all.
     */
    public static final PrefKey2 rootKey = ((PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT)
                .extend("notifications_bucket_settings/"));

    /**
     * Index 2 extends rootKey with "2/", and field names such as "max_count/" are appended below
     * that.
     */
    public static PrefKey2 bucketKey(int index) {
        return ((PrefKey2) ((PrefKeyFactory) rootKey)
                .extend(StringUtil2.concat(index, "/")));
    }
}

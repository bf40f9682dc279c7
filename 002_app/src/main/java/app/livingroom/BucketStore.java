package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The notification bucket settings: the bucket models in memory, read from the stored settings of
 * the current locale, and whether they changed since the buckets were last built. One store for
 * the app.
 */
public final class BucketStore {
    private static BucketStore instance;

    public ImmutableList buckets;
    /** True until the buckets are first built, and again whenever the settings change. */
    public boolean dirty = true;
    public final FbSharedPreferences configStore;
    public final LocaleProvider localeSource;
    public HashMap bucketIndexByType;
    public final BucketSettingsFetcher settings;

    private BucketStore(InjectorLike injector) {
        this.configStore = (FbSharedPreferences) ServiceLocator.get(0, 25872, injector);
        this.localeSource = LocaleProvider.get(injector);
        this.settings = new BucketSettingsFetcher();
    }

    public static synchronized BucketStore create(InjectorLike injector) {
        if (instance == null) {
            instance = new BucketStore(injector);
        }
        return instance;
    }

    /** The bucket types of a stored comma-separated list; unknown names become UNSET_OR_UNRECOGNIZED_ENUM_VALUE. */
    public static List parseBucketTypes(String types) {
        List parsed = new ArrayList();
        if (types == null || types.isEmpty()) {
            return parsed;
        }
        for (String type : types.split(",")) {
            if (!type.trim().isEmpty()) {
                parsed.add(EnumHelper.A00(type.trim(), GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            }
        }
        return parsed;
    }
}

/*
 * Sorts notification items into configured buckets and turns those buckets into display rows.
 * rebuildBuckets loads the bucket list from BucketStore. When the store holds none, it builds the
 * list from saved preferences or a single fallback bucket. It then replaces bucketsByType with one
 * bucket per type name, in config order. setNotifications empties every bucket and refills them
 * from the notifications and pending lists through addNotifications, which puts each notification
 * into the first eligible bucket among its own types. buildRows walks the buckets in map order and
 * emits a row for each visible one; when none is visible, it emits one row holding all
 * notifications. bucketsLock guards the bucket map, its contents and the id-to-type map, while
 * cacheLock guards cachedBuckets, which clearing and adding reset to null.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLNotificationBucketCategory;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.enums.GraphQLNotificationSeenFilter;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationBucketFeed {
    /**
     * Guarded by cacheLock; in this class it is only ever set to null, by invalidateCachedRows.
     */
    public ImmutableList<NotificationRow> cachedBuckets;
    /**
     * Maps each bucket type's enum name() to its bucket, in the order of the loaded config. That
     * order sets the row order in buildRows and decides which buckets count as earlier in
     * shouldShowBucket. rebuildBuckets replaces it wholesale, and it is read and written under
     * bucketsLock.
     */
    public LinkedHashMap bucketsByType = new LinkedHashMap();
    public final boolean bucketGateEnabled;
    /**
     * Guards bucketsByType, each bucket's items and typeByNotificationId. Java monitors are
     * reentrant, so the nested synchronized blocks on this lock below do not deadlock. Wherever
     * both locks are held in this class, bucketsLock is taken before cacheLock.
     */
    public final Object bucketsLock = new Object();
    public final Object cacheLock = new Object();
    private final BucketStore bucketStore;
    private final NotificationBucketFactory factoryProvider;
    /**
     * Filled by addNotifications when its flag is true. setNotifications replays these items, and
     * buildRows shows them as one row when no bucket is visible.
     */
    public final List<NotificationItem> notifications = new ArrayList<NotificationItem>();
    public final ErrorReporter notificationPrefs;
    /**
     * The second input that setNotifications replays, after notifications; an item whose id
     * already came from notifications is skipped.
     */
    public final List pendingNotifications = new ArrayList();
    private final Resources resources;
    public final SeenStateStore seenStateStore;
    /**
     * Maps a notification id to the name of the bucket type it was placed in; addNotifications
     * fills it and clearBuckets empties it.
     */
    public final HashMap<String, String> typeByNotificationId;

    /**
     * Reads the gate once, so the flag keeps that value for the feed's lifetime. The constructor
     * then installs a FeedListener bound to this feed on the given holder, assigning it while
     * holding the holder's monitor; the assignment replaces whatever listener the holder had
     * before.
     */
    private NotificationBucketFeed(BucketStore bucketStore, NotificationBucketFactory bucketFactory, Context context, BucketConfig bucketConfig, SeenStateStore seenStateStore, BucketListenerHolder listener, ErrorReporter errorReporter) {
        this.resources = context.getResources();
        this.bucketStore = bucketStore;
        this.factoryProvider = bucketFactory;
        this.typeByNotificationId = new HashMap();
        this.bucketGateEnabled = bucketConfig.gatekeeper.isGateEnabled(2306132163592004591L);
        this.seenStateStore = seenStateStore;
        this.notificationPrefs = errorReporter;
        FeedListener listenerImpl = new FeedListener(this);
        synchronized (listener) {
            listener.listener = listenerImpl;
        }
    }

    /**
     * Looks up by the enum's name(), which matches the keys rebuildBuckets stores. Returns null
     * when no bucket of that type was configured.
     */
    public static NotificationBucket getBucket(NotificationBucketFeed feed, GraphQLNotificationBucketType type) {
        synchronized (feed.bucketsLock) {
            return (NotificationBucket) feed.bucketsByType.get(type.name());
        }
    }

    /**
     * Returns the bucket a candidate object belongs in, or null. A NotificationItem tries its own
     * bucket types in order; a FriendshipLocation can only go to the PYMK bucket; any other object
     * gets null. When list is non-null, the checks run one at a time instead of through accepts.
     * Each tried type name is then appended, followed by its first failing reason or "eligible",
     * for debug output.
     */
    private NotificationBucket findEligibleBucket(Object obj, List<String> list) {
        if (obj instanceof NotificationItem) {
            NotificationItem notificationItem = (NotificationItem) obj;
            if (notificationItem.getBucketTypes() == null) {
                return null;
            }
            ImmutableList bucketTypes = notificationItem.getBucketTypes();
            int size = bucketTypes.size();
            for (int i = 0; i < size; i++) {
                GraphQLNotificationBucketType graphQLNotificationBucketType = (GraphQLNotificationBucketType) bucketTypes.get(i);
                if (list != null) {
                    list.add(graphQLNotificationBucketType.name());
                }
                NotificationBucket bucket = getBucket(this, graphQLNotificationBucketType);
                if (bucket == null) {
                    // A type with no configured bucket is reported and skipped, and the loop moves
                    // on to the next type.
                    if (list != null) {
                        list.add("bucket DNE");
                    }
                } else {
                    boolean eligible = false;
                    if (list == null) {
                        // Normal placement path: a single accepts call decides eligibility, and no
                        // reasons are recorded.
                        eligible = bucket.accepts(notificationItem, -1, -1);
                    } else {
                        // A maxCount of -1 means no limit. For example, with a max of 3 and 3
                        // items already in the bucket, max_count is recorded; with 2 items, the
                        // next check runs.
                        int maxCount = bucket.model.A4U(76);
                        boolean underMaxCount = maxCount == -1 || bucket.items.size() < maxCount;
                        // The chain stops at the first failing check, so each type records at most
                        // one reason. A type counts as eligible only when every check passes and
                        // isNotExpired holds.
                        if (!underMaxCount) {
                            list.add("max_count");
                        } else if (!bucket.withinImpressionLimit(notificationItem)) {
                            list.add("max_impression_count");
                        } else if (!bucket.passesSeenFilter(notificationItem)) {
                            list.add("seen_filter");
                        } else if (!bucket.passesMinToExpire(notificationItem)) {
                            list.add("min_to_expire");
                        } else if (!bucket.bucketFilter.matches(notificationItem)) {
                            list.add("bucket_filter");
                        } else if (!bucket.passesSeenEviction(notificationItem, -1)) {
                            // The reason shows the -1 passed to the check and an int read from the
                            // bucket model. For example, if that int is 30, the entry is
                            // seen_eviction: [-1, 30].
                            list.add(String.format("%s_eviction: [%s, %s]", new Object[]{"seen", Integer.valueOf(-1), Integer.valueOf(bucket.model.A4U(119))}));
                        } else if (!bucket.passesReadEviction(notificationItem, -1)) {
                            list.add(String.format("%s_eviction: [%s, %s]", new Object[]{"read", Integer.valueOf(-1), Integer.valueOf(bucket.model.A4U(118))}));
                        } else if (bucket.isNotExpired(notificationItem)) {
                            list.add("eligible");
                            eligible = true;
                        } else {
                            list.add("expired_eviction");
                        }
                    }
                    // The first eligible bucket wins. With types [A, B] and both eligible, the
                    // item goes only into A, and in debug mode B is never recorded.
                    if (eligible) {
                        return bucket;
                    }
                }
            }
        } else if (obj instanceof FriendshipLocation) {
            // Friendship entries skip the per-type loop and are tried only against the PYMK
            // bucket. They never record debug reasons, even when a list is passed.
            NotificationBucket bucket2 = getBucket(this, GraphQLNotificationBucketType.PYMK);
            if (bucket2 == null) {
                return null;
            }
            if (bucket2.accepts(obj, -1, -1)) {
                return bucket2;
            }
        }
        return null;
    }

    /**
     * Injection entry point; every collaborator is built from the same injector before the private
     * constructor runs.
     */
    public static final NotificationBucketFeed create(InjectorLike injectorLike) {
        return new NotificationBucketFeed(BucketStore.create(injectorLike), new NotificationBucketFactory(injectorLike), ContextProvider.get(injectorLike), new BucketConfig(injectorLike), SeenStateStore.create(injectorLike), BucketListenerHolder.create(injectorLike), ErrorReporterProvider.get(injectorLike));
    }

    /**
     * Builds the row list under bucketsLock, walking the buckets in map order. Each visible bucket
     * gives one row, and a cacheable bucket's stored row is reused when present. z stays true only
     * if no bucket is visible. The result is returned but not stored in cachedBuckets.
     */
    public static ImmutableList buildRows(NotificationBucketFeed notificationBucketFeed) {
        ImmutableList.Builder builder = ImmutableList.builder();
        synchronized (notificationBucketFeed.bucketsLock) {
            boolean z = true;
            for (Map.Entry value : (Set<Map.Entry>) notificationBucketFeed.bucketsByType.entrySet()) {
                NotificationBucket bucket = (NotificationBucket) value.getValue();
                // A widgets-center bucket gets one WidgetCenterItem built from its model.
                // containsWidgetItem stops a second one being added on later builds. Adding the
                // item clears the cached row and can make an otherwise empty bucket visible.
                if (bucket.model.A5X() == GraphQLNotificationBucketType.WIDGETS_CENTER && bucket.model.A8h(212) != null && !containsWidgetItem(bucket.items)) {
                    WidgetCenterItem widgetCenterItem = new WidgetCenterItem(bucket.model.A8h(212), null);
                    bucket.items.add(widgetCenterItem);
                    bucket.cachedRow = null;
                }
                if (notificationBucketFeed.shouldShowBucket(bucket)) {
                    z = false;
                    String subtitle = null;
                    String primaryButtonText = null;
                    View.OnClickListener primaryButtonListener = null;
                    String secondaryButtonText = null;
                    View.OnClickListener secondaryButtonListener = null;
                    NotificationRow build;
                    // Reuse the cached row when the bucket allows it
                    if (!bucket.cacheable || (build = bucket.cachedRow) == null) {
                        // The row gets a snapshot of the items, so later adds to the bucket do not
                        // change a row already built.
                        ImmutableList copyOf = ImmutableList.copyOf(bucket.items);
                        String name = bucket.model.A5X().name();
                        boolean z2 = bucket.model.A5X() == GraphQLNotificationBucketType.FEEDBACK_TILES;
                        // The renderer is created lazily, once per bucket, and reused; here it
                        // only serves the subtitle check.
                        if (bucket.renderer == null) {
                            bucket.renderer = new BucketRenderer(bucket.model);
                        }
                        BucketRenderer renderer = bucket.renderer;
                        // The subtitle counts only when the model object, its text and a non-empty
                        // string are all present. An empty string therefore hides both the
                        // subtitle and the primary button.
                        boolean hasSubtitle = renderer.model.A8R(1572) != null
                                && renderer.model.A8R(1572).A8i(508) != null
                                && !renderer.model.A8R(1572).A8i(508).isEmpty();
                        boolean primaryButtonVisible = false;
                        // The primary button's text and listener are read only when there is a
                        // subtitle; otherwise they stay null and primaryButtonVisible stays false.
                        if (hasSubtitle) {
                            primaryButtonVisible = true;
                            GSTModelShape1S0000000 subtitleModel = bucket.model.A8R(1572);
                            if (subtitleModel != null) {
                                subtitle = subtitleModel.A8i(508);
                            }
                            primaryButtonText = bucket.primaryAction.getLabel();
                            primaryButtonListener = bucket.primaryAction.getListener();
                        }
                        // SubtitleState is created lazily from the secondary action, and its mode
                        // alone decides whether the secondary button shows.
                        if (bucket.subtitle == null) {
                            bucket.subtitle = new SubtitleState(bucket.secondaryAction);
                        }
                        boolean secondaryButtonVisible = bucket.subtitle.mode != SubtitleMode.NONE;
                        if (secondaryButtonVisible) {
                            secondaryButtonText = bucket.secondaryAction.getLabel();
                            secondaryButtonListener = bucket.secondaryAction.getListener();
                        }
                        // Only cacheable buckets keep the row. The next build reuses it until an
                        // add, clear or reorder resets cachedRow to null.
                        if (bucket.cacheable) {
                            build = new NotificationRow(name, primaryButtonVisible, subtitle, primaryButtonText, null, primaryButtonListener, secondaryButtonVisible, secondaryButtonText, secondaryButtonListener, copyOf, z2);
                            bucket.cachedRow = build;
                        } else {
                            build = new NotificationRow(name, primaryButtonVisible, subtitle, primaryButtonText, null, primaryButtonListener, secondaryButtonVisible, secondaryButtonText, secondaryButtonListener, copyOf, z2);
                        }
                    }
                    builder.add(build);
                }
            }
            // When no bucket is visible, one row with no title or buttons carries every recorded
            // notification. This includes the case where the only bucket is FALLBACK, since
            // shouldShowBucket never shows it.
            if (z) {
                ImmutableList copyOf2 = ImmutableList.copyOf(notificationBucketFeed.notifications);
                NotificationRow notificationRow5 = new NotificationRow(null, false, null, null, null, null, false, null, null, copyOf2, false);
                builder.add(notificationRow5);
            }
        }
        return builder.build();
    }

    /**
     * Linear scan by runtime type; returns false for an empty collection.
     */
    private static boolean containsWidgetItem(Collection<?> items) {
        for (Object item : items) {
            if (item instanceof WidgetCenterItem) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each notification id to the string form of its debug reasons, for example [A, bucket
     * DNE, B, max_count]. It first empties every bucket, so the capacity checks see empty buckets.
     * Nothing is added back, so buckets stay empty until setNotifications or addNotifications runs
     * again. A repeated id keeps the reasons from its last occurrence.
     */
    public static Map getDebugInfo(NotificationBucketFeed notificationBucketFeed) {
        Map hashMap = new HashMap();
        List<NotificationItem> list = notificationBucketFeed.notifications;
        notificationBucketFeed.clearBuckets();
        for (NotificationItem notificationItem : list) {
            List arrayList = new ArrayList();
            notificationBucketFeed.findEligibleBucket(notificationItem, arrayList);
            hashMap.put(notificationItem.getId(), arrayList.toString());
        }
        return hashMap;
    }

    /**
     * Empties every bucket and drops its cached row, along with the id-to-type map, under
     * bucketsLock, then resets cachedBuckets. The bucket objects themselves stay in the map.
     */
    private void clearBuckets() {
        synchronized (this.bucketsLock) {
            for (NotificationBucket notificationBucket : (Collection<NotificationBucket>) this.bucketsByType.values()) {
                notificationBucket.items.clear();
                notificationBucket.cachedRow = null;
            }
            this.typeByNotificationId.clear();
        }
        invalidateCachedRows(this);
    }

    /**
     * Re-buckets everything. Both input lists are captured first; then, under bucketsLock, the
     * bucket map is rebuilt if needed, every bucket is emptied and both lists are added again.
     * Passing false leaves notifications unchanged, so it is not appended to while it is being
     * iterated as an input. An item present in both lists is placed once, from notifications.
     */
    public static void setNotifications(NotificationBucketFeed notificationBucketFeed) {
        List[] listArr = {notificationBucketFeed.notifications, notificationBucketFeed.pendingNotifications};
        // The trace section is closed in finally, so it stays balanced even if rebuilding or
        // adding throws.
        TraceSection.begin("NotificationsBucketedFeedCollection.setNotifications");
        try {
            synchronized (notificationBucketFeed.bucketsLock) {
                rebuildBuckets(notificationBucketFeed);
                notificationBucketFeed.clearBuckets();
                addNotifications(notificationBucketFeed, false, listArr);
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Drops the cached row list under cacheLock, so it holds nothing until it is assigned again.
     */
    public static void invalidateCachedRows(NotificationBucketFeed notificationBucketFeed) {
        synchronized (notificationBucketFeed.cacheLock) {
            notificationBucketFeed.cachedBuckets = null;
        }
    }

    /**
     * Does nothing when a bucket map already exists and the store is not dirty. Otherwise it takes
     * the store's bucket list, building one first if the store holds none. It then replaces
     * bucketsByType with fresh bucket objects, which drops all items, and calls setNotifications
     * to refill them. That nested call re-enters here and returns at the first check, because the
     * map was just filled from a non-empty list and dirty was just cleared; this ends the mutual
     * recursion, as long as nothing marks the store dirty in between.
     */
    public static final void rebuildBuckets(NotificationBucketFeed notificationBucketFeed) {
        synchronized (notificationBucketFeed.bucketsLock) {
            if (!notificationBucketFeed.bucketsByType.isEmpty() && !notificationBucketFeed.bucketStore.dirty) {
                return;
            }
            BucketStore bucketStore = notificationBucketFeed.bucketStore;
            Resources resources = notificationBucketFeed.resources;
            ImmutableList buckets;
            // The store stays locked for the whole read-or-build, so its list, its index map and
            // its dirty flag are updated together.
            synchronized (bucketStore) {
                ImmutableList storedBuckets = bucketStore.buckets;
                if (storedBuckets == null || storedBuckets.isEmpty()) {
                    String locale = ((LocaleProvider) bucketStore.localeSource).getSupportedLocale().toString();
                    // total_buckets gives the saved bucket count (0 when absent), and locale/
                    // gives the locale that config was saved for.
                    int i = bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.rootKey).forKey("total_buckets/"), 0);
                    String str = bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.rootKey).forKey("locale/"), null);
                    // The index map is reset before either branch runs; the fallback branch leaves
                    // it empty.
                    bucketStore.bucketIndexByType = new HashMap();
                    ImmutableList build;
                    // Fall back to a single bucket when no stored config matches the locale
                    if (i <= 0 || !locale.equals(str)) {
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        // The fallback bucket has type FALLBACK, a title from app resources and
                        // the seen filter ALL. shouldShowBucket never shows FALLBACK, so buildRows
                        // then emits the single row of all notifications.
                        GSMBuilderShape0S0000000 bucketBuilder = GSTModelShape1S0000000.A19("NotificationBucket", GraphQLServiceHolder.getService(), 2);
                        GSMBuilderShape0S0000000 titleBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getService(), 23);
                        ((EnumFieldSetter) bucketBuilder).setEnumField("bucket_type", GraphQLNotificationBucketType.FALLBACK);
                        titleBuilder.setStringAt(resources.getString(2131828316), 39);
                        bucketBuilder.A0E(titleBuilder.A08(37), 64);
                        ((EnumFieldSetter) bucketBuilder).setEnumField("seen_filter", GraphQLNotificationSeenFilter.ALL);
                        builder.add(bucketBuilder.A08(36));
                        build = builder.build();
                    } else {
                        ImmutableList.Builder builder2 = new ImmutableList.Builder();
                        // Builds one model per saved index i, reading its values from keys under
                        // bucketKey(i). Missing ints default to -1, except hide_cooldown_min,
                        // which defaults to 0. Each enum is parsed with its
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
                        for (int i2 = 0; i2 < i; i2++) {
                            GSMBuilderShape0S0000000 bucketBuilder = GSTModelShape1S0000000.A19("NotificationBucket", GraphQLServiceHolder.getService(), 2);
                            GSMBuilderShape0S0000000 titleBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getService(), 23);
                            GSMBuilderShape0S0000000 iconBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getService().newTreeBuilder("Image", GSMBuilderShape0S0000000.class, 1794057722);
                            if (bucketStore.bucketIndexByType != null) {
                                GraphQLNotificationBucketType graphQLNotificationBucketType = (GraphQLNotificationBucketType) EnumHelper.A00(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("bucket_type/"), null), GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                ((EnumFieldSetter) bucketBuilder).setEnumField("bucket_type", graphQLNotificationBucketType);
                                // Records the saved index for each type; when two indexes share a
                                // type, the later one replaces the earlier.
                                bucketStore.bucketIndexByType.put(graphQLNotificationBucketType, Integer.valueOf(i2));
                            }
                            ((EnumFieldSetter) bucketBuilder).setEnumField("bucket_category", (GraphQLNotificationBucketCategory) EnumHelper.A00(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("bucket_category/"), null), GraphQLNotificationBucketCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                            titleBuilder.setStringAt(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("title_text/"), null), 39);
                            bucketBuilder.A0E(titleBuilder.A08(37), 64);
                            iconBuilder.setStringAt(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("icon_uri/"), null), 42);
                            // Icon width and height default to -1 when they were not saved.
                            iconBuilder.A0C(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("icon_width/"), -1), 10);
                            iconBuilder.A0C(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("icon_height/"), -1), 2);
                            ((TreeBuilderJNI) bucketBuilder).setTree("icon", (GSTModelShape1S0000000) ((TreeBuilderJNI) iconBuilder).getResult(GSTModelShape1S0000000.class, 1794057722));
                            ((EnumFieldSetter) bucketBuilder).setEnumField("seen_filter", (GraphQLNotificationSeenFilter) EnumHelper.A00(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("seen_filter/"), null), GraphQLNotificationSeenFilter.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                            ((TreeBuilderJNI) bucketBuilder).setInt("max_count", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("max_count/"), -1)));
                            ((TreeBuilderJNI) bucketBuilder).setInt("max_impression_count", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("max_impression_count/"), -1)));
                            ((TreeBuilderJNI) bucketBuilder).setInt("min_to_expire", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("min_to_expire/"), -1)));
                            ((EnumFieldSetter) bucketBuilder).setEnumList("required_bucket_types", ImmutableList.copyOf(BucketStore.parseBucketTypes(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("required_bucket_types/"), null))));
                            ((EnumFieldSetter) bucketBuilder).setEnumList("blocking_bucket_types", ImmutableList.copyOf(BucketStore.parseBucketTypes(bucketStore.configStore.getString(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("blocking_bucket_types/"), null))));
                            ((TreeBuilderJNI) bucketBuilder).setInt("sec_to_evict_seen", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("sec_to_evict_seen/"), -1)));
                            ((TreeBuilderJNI) bucketBuilder).setInt("sec_to_evict_read", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("sec_to_evict_read/"), -1)));
                            ((TreeBuilderJNI) bucketBuilder).setInt("sort_key_index", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("sort_key_index/"), -1)));
                            ((TreeBuilderJNI) bucketBuilder).setInt("hide_cooldown_min", Integer.valueOf(bucketStore.configStore.getInt(((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(i2)).forKey("hide_cooldown_min/"), 0)));
                            builder2.add(bucketBuilder.A08(36));
                        }
                        build = builder2.build();
                    }
                    // The locally built list is stored before the fetch starts, so readers have
                    // buckets right away. The fetch runs on the settings executor, with a callback
                    // that holds the locale used here, and it starts only when the store had no
                    // list.
                    bucketStore.buckets = build;
                    BucketSettingsFetcher settings = bucketStore.settings;
                    BucketFetchCallback callback = new BucketFetchCallback(bucketStore, locale);
                    settings.executor.execute(new BucketFetchTask(settings, callback));
                }
                // dirty is cleared whether or not the list was rebuilt, so a dirty store that
                // already holds a list only has its bucket objects recreated from that list.
                bucketStore.dirty = false;
                buckets = bucketStore.buckets;
            }
            // A LinkedHashMap keeps config order. A repeated type name replaces the earlier bucket
            // but keeps the earlier one's position.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            int size = buckets.size();
            for (int i = 0; i < size; i++) {
                GSTModelShape1S0000000 bucketModel = (GSTModelShape1S0000000) buckets.get(i);
                String name = bucketModel.A5X().name();
                NotificationBucketFactory bucketFactory = notificationBucketFeed.factoryProvider;
                NotificationBucket notificationBucket;
                APAProviderShape0S0000000 aPAProviderShape0S0000000;
                // Four specific type ordinals get a WidgetCenterBucket from the alternate
                // provider, and every other type gets a StandardBucket from the default provider.
                // Each bucket gets new ViewFactory, ActionFactory, BucketTracker and BucketConfig
                // objects.
                switch (bucketModel.A5X().ordinal()) {
                    case 7:
                    case 10:
                    case 17:
                    case 20:
                        aPAProviderShape0S0000000 = bucketFactory.alternateProvider;
                        notificationBucket = new WidgetCenterBucket(bucketModel, BucketStore.create(aPAProviderShape0S0000000), new ViewFactory(aPAProviderShape0S0000000), new ActionFactory(aPAProviderShape0S0000000), new BucketTracker(), new BucketConfig(aPAProviderShape0S0000000), ClockProvider.get());
                        break;
                    default:
                        aPAProviderShape0S0000000 = bucketFactory.defaultProvider;
                        BucketStore store = BucketStore.create(aPAProviderShape0S0000000);
                        ViewFactory viewFactory = new ViewFactory(aPAProviderShape0S0000000);
                        ActionFactory actionFactory = new ActionFactory(aPAProviderShape0S0000000);
                        BucketTracker tracker = new BucketTracker();
                        BucketConfig bucketConfig = new BucketConfig(aPAProviderShape0S0000000);
                        ScopedBucketFactory scopedBucketFactory;
                        // Application-scoped instance, created on first use
                        synchronized (ScopedBucketFactory.class) {
                            // enter reports whether this call must create the instance. release
                            // runs in finally even if construction throws, and the class lock
                            // keeps two threads from running this block at once.
                            ScopedInstanceHolder holder = ScopedBucketFactory.holder = ScopedInstanceHolder.ensure(ScopedBucketFactory.holder);
                            try {
                                if (holder.enter(aPAProviderShape0S0000000)) {
                                    InjectorLike injectorLike = (InjectorLike) ScopedBucketFactory.holder.getScopedInjector();
                                    ScopedBucketFactory.holder.instance = new ScopedBucketFactory(injectorLike);
                                }
                                scopedBucketFactory = (ScopedBucketFactory) ScopedBucketFactory.holder.instance;
                            } finally {
                                ScopedBucketFactory.holder.release();
                            }
                        }
                        notificationBucket = new StandardBucket(aPAProviderShape0S0000000, bucketModel, store, viewFactory, actionFactory, tracker, bucketConfig, scopedBucketFactory, ClockProvider.get());
                        break;
                }
                linkedHashMap.put(name, notificationBucket);
            }
            // The map is swapped only once it is fully built; the old bucket objects and their
            // items are dropped.
            notificationBucketFeed.bucketsByType = linkedHashMap;
        }
        setNotifications(notificationBucketFeed);
    }

    /**
     * Places each object from the given lists into a bucket, under bucketsLock; null and empty
     * lists are skipped. When z is true, each NotificationItem is also appended to notifications.
     * Afterwards, some buckets are reordered, and cachedBuckets is reset at the end.
     */
    public static final void addNotifications(NotificationBucketFeed notificationBucketFeed, boolean z, List... listArr) {
        synchronized (notificationBucketFeed.bucketsLock) {
            // Deduplication is per call: an id already seen in an earlier list, or earlier in the
            // same list, is skipped. Items with a null id are never deduplicated.
            HashSet seenIds = new HashSet();
            for (List list : listArr) {
                if (list != null && !list.isEmpty()) {
                    for (Object obj : list) {
                        boolean isNotification = obj instanceof NotificationItem;
                        if (isNotification) {
                            NotificationItem notificationItem = (NotificationItem) obj;
                            // Skip notifications already placed from an earlier list
                            if (notificationItem.getId() != null && !seenIds.add(notificationItem.getId())) {
                                continue;
                            }
                        }
                        // Objects that are not notifications go through the same lookup but are
                        // never recorded by id.
                        NotificationBucket bucket = notificationBucketFeed.findEligibleBucket(obj, null);
                        // The item is recorded even when no bucket accepts it, so it still appears
                        // in the all-notifications row.
                        if (z && isNotification) {
                            notificationBucketFeed.notifications.add((NotificationItem) obj);
                        }
                        if (bucket != null) {
                            bucket.items.add(obj);
                            bucket.cachedRow = null;
                            if (isNotification) {
                                String id = ((NotificationItem) obj).getId();
                                // A null id is stored as a null key, which HashMap accepts.
                                notificationBucketFeed.typeByNotificationId.put(id, bucket.model.A5X().name());
                            }
                        }
                    }
                }
            }
            // Taking bucketsLock again here has no effect, since this thread already holds it.
            synchronized (notificationBucketFeed.bucketsLock) {
                if (!notificationBucketFeed.bucketsByType.isEmpty()) {
                    for (NotificationBucket bucket : (Collection<NotificationBucket>) notificationBucketFeed.bucketsByType.values()) {
                        if (bucket != null) {
                            boolean rowNotCached = !bucket.cacheable || bucket.cachedRow == null;
                            // Only buckets whose row cannot be reused and that hold more than one
                            // item are reordered. A true result from reorderItems clears the
                            // cached row so it is rebuilt.
                            if (rowNotCached && bucket.items.size() > 1 && bucket.reorderItems()) {
                                bucket.cachedRow = null;
                            }
                        }
                    }
                }
            }
        }
        // Reset after bucketsLock is released, so this call holds only cacheLock.
        invalidateCachedRows(notificationBucketFeed);
    }

    /**
     * A bucket is shown when it has items, is not hidden and is not FALLBACK; no earlier visible
     * bucket may have a type in its first type list; and each type in its second list needs a
     * visible bucket. It calls itself on other buckets, so one bucket's visibility depends on the
     * others in bucketsByType.
     */
    private final boolean shouldShowBucket(NotificationBucket notificationBucket) {
        boolean z = false;
        GraphQLNotificationBucketType bucketType = notificationBucket.model.A5X();
        if (!notificationBucket.items.isEmpty() && !notificationBucket.isHidden() && bucketType != GraphQLNotificationBucketType.FALLBACK) {
            ImmutableList listField = notificationBucket.model.A8g(46);
            boolean z2 = false;
            // A visible bucket of a listed type placed before this one hides it
            if (!listField.isEmpty()) {
                synchronized (this.bucketsLock) {
                    // The scan stops at this bucket's own type, so only buckets earlier in map
                    // order can hide it. For example, with order A, B, C and A in B's list, B is
                    // hidden when A is visible, but C can never hide B.
                    for (NotificationBucket notificationBucket2 : (Collection<NotificationBucket>) this.bucketsByType.values()) {
                        GraphQLNotificationBucketType otherType = notificationBucket2.model.A5X();
                        if (otherType == notificationBucket.model.A5X()) {
                            break;
                        }
                        if (listField.contains(otherType) && shouldShowBucket(notificationBucket2)) {
                            z2 = true;
                            break;
                        }
                    }
                }
            }
            if (!z2) {
                ImmutableList requiredTypes = notificationBucket.model.A8g(427);
                boolean z3 = true;
                // Every listed type needs a visible bucket of its own
                if (requiredTypes != null && !requiredTypes.isEmpty()) {
                    // size counts down once for each visible bucket whose type is listed. For
                    // example, with [A, B] listed and only A visible, size goes from 2 to 1 and
                    // this bucket stays hidden.
                    int size = requiredTypes.size();
                    z3 = false;
                    synchronized (this.bucketsLock) {
                        for (NotificationBucket notificationBucket3 : (Collection<NotificationBucket>) this.bucketsByType.values()) {
                            if (requiredTypes.contains(notificationBucket3.model.A5X()) && shouldShowBucket(notificationBucket3) && --size == 0) {
                                z3 = true;
                                break;
                            }
                        }
                    }
                }
                if (z3) {
                    z = true;
                }
            }
        }
        return z;
    }
}

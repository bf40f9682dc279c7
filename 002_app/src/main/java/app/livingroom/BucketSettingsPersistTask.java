/*
 * Writes a fetched list of notification buckets into preferences under the bucket settings root
 * key, then publishes the list on the controller. First, run reads each bucket index's last-hidden
 * timestamp and unseen count. It then clears the root subtree and writes the bucket total, the
 * locale and every bucket's fields under that bucket's index key. Finally it restores the saved
 * values and commits, all through one editor. Only after the commit does it store an immutable
 * copy on controller.buckets and set loaded, under a lock on the controller.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNotificationBucketCategory;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.enums.GraphQLNotificationSeenFilter;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Related to @see BucketSettingsController.
 *
 * @see Runnable describing I/O responsible for saving the latest bucket
 * settings.
 */
public final class BucketSettingsPersistTask implements Runnable {
    /**
     * Supplies the preferences and the injector used for error reporting, and receives the buckets
     * and the loaded flag when run ends.
     */
    public final BucketSettingsController controller;
    private final List<GSTModelShape1S0000000> buckets;
    private final String locale;

    /**
     * The locale string is stored unchanged under "locale/". The list is held by reference until
     * run copies it.
     */
    public BucketSettingsPersistTask(BucketSettingsController controller, List<GSTModelShape1S0000000> buckets, String localeEpoc) {
        this.controller = controller;
        this.buckets = buckets;
        this.locale = localeEpoc;
    }

    /**
     * Appends every type name followed by a comma, so the result always ends with one: for two
     * types named X and Y it is "X,Y,". A null list throws NullPointerException in the loop.
     */
    private static String typesToString (final List types) {
        StringBuilder result = new StringBuilder();
        for (GraphQLNotificationBucketType type : (List<GraphQLNotificationBucketType>) types) {
            result.append(type.name()).append(",");
        }
        return result.toString();
    }

    @Override
    public final void run() {
        // Every change below goes through this one editor and reaches storage only at the commit
        // at the end.
        final PrefsEditor editor = this.controller.prefs.edit();

        // Before anything else, save the current hiding values.
        final Map<PrefKey2, Object> extracted = new HashMap<PrefKey2, Object>();
        // The values are read by index for 0 to buckets.size()-1 of the new list, before the
        // subtree is cleared. A bucket at index 2 therefore inherits whatever timestamp and count
        // index 2 held before, even if a different bucket now sits there. Missing keys read as 0L
        // and 0.
        for (int index = 0; index < this.buckets.size(); index++) {
            final PrefKey2 lastHiddenKey = (PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index))
                    .extend("last_hidden_timestamp_min/");
            extracted.put(lastHiddenKey, this.controller.prefs.getLong(lastHiddenKey, 0L));

            final PrefKey2 unseenCountKey = (PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index))
                    .extend("unseen_count/");
            extracted.put(unseenCountKey, this.controller.prefs.getInt(unseenCountKey, 0));
        }

        // Everything under the root key is cleared here, including the hiding values read above.
        // That is why they had to be captured first. Stale entries for indexes past the new list
        // size go away as well: going from 5 buckets to 3 drops indexes 3 and 4.
        editor.removeChildren(BucketSettingsPrefKeys.rootKey);

        // int total_buckets
        editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.rootKey).extend("total_buckets/"), this.buckets.size());
        // String locale
        editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.rootKey).extend("locale/"), this.locale);

        // Each field is written under bucketKey(index) extended by the field name. For example,
        // the type of bucket 1 goes to the root key plus "1/" plus "bucket_type/". Integer fields
        // are written without any check, so every bucket gets all of its integer keys.
        for (int index = 0; index < this.buckets.size(); index++) {
            final GSTModelShape1S0000000 next = this.buckets.get(index);
            // GraphQLNotificationBucketType bucket_type
            final GraphQLNotificationBucketType bucket = next.getNotificationBucketType();
            // Enum fields are stored by name() and skipped only when null. For category and seen
            // filter, the UNSET_OR_UNRECOGNIZED_ENUM_VALUE default is itself stored by name
            // whenever it is returned.
            if (bucket != null)
                editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("bucket_type/"), bucket.name());

            // GraphQLNotificationBucketCategory bucket_category
            final GraphQLNotificationBucketCategory category = (GraphQLNotificationBucketCategory)
                    next.getEnumField(-1942934605, GraphQLNotificationBucketCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (category != null)
                editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("bucket_category/"), category.name());

            // String title_text
            final GSTModelShape1S0000000 title = next.getModelField(1572);
            // The title is written only when both the nested model and its string are non-null.
            // Otherwise no title key exists after the clear.
            if (title != null) {
                final String titleText = title.getStringField(508);
                if (titleText != null)
                    editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("title_text/"), titleText);
            }

            // String icon_uri, int icon_width, icon_height
            final GSTModelShape1S0000000 icon = ((GSTModelShape1S0000000) next.getTypedModel(3226745, GSTModelShape1S0000000.class, 1794057722));
            // Width and height are written whenever the icon model exists, even if its URI is
            // null.
            if (icon != null) {
                final String iconUri = icon.getStringField(538);
                if (iconUri != null)
                    editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("icon_uri/"), iconUri);
                editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("icon_width/"), icon.getIntField(157));
                editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("icon_height/"), icon.getIntField(53));
            }

            // GraphQLNotificationSeenFilter seen_filter
            final GraphQLNotificationSeenFilter filter = (GraphQLNotificationSeenFilter)
                    next.getEnumField(-1158690372, GraphQLNotificationSeenFilter.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (filter != null)
                editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("seen_filter/"), filter.name());

            // int max_count, max_impression_count, min_to_expire
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("max_count/"), next.getIntField(76));
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("max_impression_count/"), next.getIntField(77));
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("min_to_expire/"), next.getIntField(82));

            // String required_bucket_types
            editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("required_bucket_types/"),
                    typesToString (next.getEnumListField(427)));
            // String blocking_bucket_types
            editor.putString((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("blocking_bucket_types/"),
                    typesToString (next.getEnumListField(46)));

            // int sec_to_evict_seen, sec_to_evict_read, sort_key_index, hide_cooldown_min
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("sec_to_evict_seen/"), next.getIntField(119));
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("sec_to_evict_read/"), next.getIntField(118));
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("sort_key_index/"), next.getIntField(123));
            editor.putInt((PrefKey2) ((PrefKeyFactory) BucketSettingsPrefKeys.bucketKey(index)).extend("hide_cooldown_min/"), next.getIntField(55));
        }

        // Write back the last hiding values.
        synchronized (editor) {
            // The map holds Long values from getLong and Integer values from getInt, so each entry
            // is written back under its original key through putLong or putInt.
            for (Map.Entry<PrefKey2, Object> entry : extracted.entrySet()) {
                final PrefKey2 key = entry.getKey();
                final Object value = entry.getValue();
                synchronized (editor) {
                    if (value == null) {
                        editor.remove(key);
                        ((ErrorReporter) Injector.getInstance(0, 16967, this.controller.injector))
                                .softReport(PrefsErrorCategory.NULL_WRITE, "Wrote null pref to " + key);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                    } else if (value instanceof Float) {
                        final float floatValue = (Float) value;
                        synchronized (editor) {
                            PrefsEditor.writeFloat(editor, key, floatValue);
                        }
                    } else if (value instanceof Double) {
                        editor.putDouble(key, (Double) value);
                    }
                }
            }
        }
        // The commit comes after the restore, so the restored hiding values go out in the same
        // write as the new settings.
        editor.commit();

        // And now, I am assuming that everything went just fine...
        synchronized (this.controller) {
            // copyOf takes a snapshot, so later changes to the list passed in do not reach
            // controller.buckets. It throws NullPointerException if the list holds a null element.
            // The list and the loaded flag change together under the controller's lock.
            this.controller.buckets = ImmutableList.copyOf(this.buckets);
            this.controller.loaded = true;
        }
    }
}

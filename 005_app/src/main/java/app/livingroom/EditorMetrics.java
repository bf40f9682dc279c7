/*
 * Collects per-context usage metrics for the avatar editor: plain and int counters, nested
 * per-category counts and maxima, start and end timestamps, marked and distinct keys, and several
 * flags. The mark and count methods record into it, and AvatarEditorLogger reads the derived views
 * when it builds events. Each getter builds a new map that drops zero or null entries, or that
 * combines or flattens values. reset clears a session's values but keeps every category key in
 * nestedCounts, so ids registered by EditorConfigFetchCallback survive it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@ContextScoped
public final class EditorMetrics {
    private static ContextScopedInjection scopeHolder;
    /**
     * Maps a category id to its subcategory counts, or to null. reset and the fetch callback store
     * null to clear an entry while keeping the key.
     */
    public final Map nestedCounts = new HashMap();
    /**
     * Maps a category to its subcategory maxima. recordNestedMax fills it and getNestedMaxSums
     * sums it.
     */
    private final Map nestedMaxCounts = new HashMap();
    /**
     * Holds timestamps from clock.now. Only the first mark for each key is stored, here and in
     * endTimes.
     */
    public final Map startTimes = new HashMap();
    public final Map endTimes = new HashMap();
    public final Map counts = new HashMap();
    /**
     * getNonZeroIntCounts unboxes every value in this map, so it must hold no null values.
     */
    public final Map intCounts = new HashMap();
    public final Map markedKeys = new HashMap();
    public final HashSet uniqueKeys = new HashSet();
    public boolean isDirty = false;
    public String currentCategory = null;
    public boolean hasExited = false;
    public boolean hasAutogen = false;
    public boolean isBuilt = false;
    public boolean isLoaded = false;
    public boolean isSubmitted = false;
    /** Set once the viewer has left a screen whose changes are dropped, such as the NUX pager. */
    public boolean hasDiscardedChanges = false;
    private final Clock4 clock;

    public static final EditorMetrics getInstance(InjectorContext injectorContext) {
        synchronized (EditorMetrics.class) {
            ContextScopedInjection uIInjection = scopeHolder;
            scopeHolder = ContextScopedInjection.obtain(uIInjection);
            try {
                if (scopeHolder.enter(injectorContext)) {
                    EditorMetrics editorMetrics = new EditorMetrics((InjectorContext) scopeHolder.getScopeAwareInjector());
                    scopeHolder.value = editorMetrics;
                }
                return (EditorMetrics) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }

    private EditorMetrics(InjectorContext injectorContext) {
        this.clock = ClockProvider.getClock(injectorContext);
    }

    /**
     * Copies counts into an immutable map, skipping null and zero values; for example, {a=0, b=3}
     * yields {b=3}.
     */
    public final ImmutableMap buildCounterSnapshot() {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        for (String key : (Set<String>) this.counts.keySet()) {
            Object value = this.counts.get(key);
            if (value != null) {
                int intValue = ((Integer) value).intValue();
                if (intValue != 0) {
                    builder.put(key, Integer.valueOf(intValue));
                }
            }
        }
        return builder.build();
    }

    /**
     * Unlike buildCounterSnapshot, this method does not check for null, so a null value would
     * throw when it is unboxed.
     */
    public final Map getNonZeroIntCounts() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.intCounts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() != 0) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return hashMap;
    }

    // Elapsed time per key; 0 when either timestamp is missing
    public final Map getTimingDeltas() {
        HashMap hashMap = new HashMap();
        // Only keys with an end time are reported, so a key with only a start time is left out.
        // For example, a start of 1000 and an end of 1450 give 450, narrowed to int.
        for (String key : (Set<String>) this.endTimes.keySet()) {
            Object obj;
            Object value = this.startTimes.get(key);
            Object value2 = this.endTimes.get(key);
            if (value == null || value2 == null) {
                obj = 0;
            } else {
                long longValue = ((Long) value2).longValue();
                obj = Integer.valueOf((int) (longValue - ((Long) value).longValue()));
            }
            hashMap.put(key, obj);
        }
        return hashMap;
    }

    /**
     * Joins category and subcategory with an underscore, so {hair={color=2}} becomes
     * {hair_color=2}. Categories whose map is null are skipped.
     */
    public final Map getFlattenedNestedCounts() {
        HashMap hashMap = new HashMap();
        for (String key : (Set<String>) this.nestedCounts.keySet()) {
            if (this.nestedCounts.get(key) != null) {
                String concat = StringUtil2.concat(key, "_");
                for (String key2 : (Set<String>) ((Map) this.nestedCounts.get(key)).keySet()) {
                    hashMap.put(StringUtil2.concat(concat, key2), ((Map) this.nestedCounts.get(key)).get(key2));
                }
            }
        }
        return hashMap;
    }

    /**
     * Sums the maxima for each category, skipping null values; for example, {a=3, b=5} gives 8. A
     * category whose map is null is left out entirely.
     */
    public final Map getNestedMaxSums() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.nestedMaxCounts.entrySet()) {
            Map map = (Map) entry.getValue();
            if (map != null) {
                int i = 0;
                for (Map.Entry value : (Set<Map.Entry>) map.entrySet()) {
                    if (value.getValue() != null) {
                        i = ((Integer) value.getValue()).intValue() + i;
                    }
                }
                hashMap.put(entry.getKey(), Integer.valueOf(i));
            }
        }
        return hashMap;
    }

    /**
     * For every key in nestedCounts, this zeroes or nulls the entries in counts, intCounts and
     * nestedMaxCounts. Keys that exist only in those other maps keep their values. isBuilt,
     * isLoaded and hasDiscardedChanges are not touched.
     */
    public final void reset() {
        // skin_tone_selection is zeroed even when it is not a key in nestedCounts.
        this.counts.put("skin_tone_selection", Integer.valueOf(0));
        Iterator it = this.nestedCounts.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            this.nestedCounts.put(str, null);
            this.counts.put(str, Integer.valueOf(0));
            this.intCounts.put(str, Integer.valueOf(0));
            this.nestedMaxCounts.put(str, null);
        }
        this.startTimes.clear();
        this.endTimes.clear();
        this.markedKeys.clear();
        this.uniqueKeys.clear();
        this.isDirty = false;
        this.currentCategory = null;
        this.hasExited = false;
        this.hasAutogen = false;
        this.isSubmitted = false;
    }

    /**
     * Only the first call per key records a time. Later calls find the key in startTimes and do
     * nothing.
     */
    public final void markStart(String str) {
        long now;
        if (!this.startTimes.containsKey(str)) {
            Map map = this.startTimes;
            now = this.clock.now();
            map.put(str, Long.valueOf(now));
        }
    }

    public final void markEnd(String str) {
        long now;
        // The same first-call-wins rule as markStart applies, so a repeated end mark keeps the
        // earliest end time.
        if (!this.endTimes.containsKey(str)) {
            Map map = this.endTimes;
            now = this.clock.now();
            map.put(str, Long.valueOf(now));
        }
    }

    public final void incrementCount(String str) {
        // A null key is ignored here, unlike in addToCount.
        if (str != null) {
            int intValue;
            if (this.intCounts.get(str) != null) {
                intValue = ((Integer) this.intCounts.get(str)).intValue();
            } else {
                intValue = 0;
            }
            this.intCounts.put(str, Integer.valueOf(intValue + 1));
        }
    }

    public final void addToCount(String str, long j) {
        int intValue;
        if (this.counts.get(str) != null) {
            intValue = ((Integer) this.counts.get(str)).intValue();
        } else {
            intValue = 0;
        }
        // The sum is done in long and then narrowed to int, so a total past the int range wraps
        // around.
        this.counts.put(str, Integer.valueOf((int) (((long) intValue) + j)));
    }

    public final void incrementNestedCount(String category, String subcategory) {
        Map nestedMap = (Map) this.nestedCounts.get(category);
        if (nestedMap == null) {
            // A new inner map is made for an unseen or cleared category and stored back after the
            // increment; each call adds exactly 1.
            nestedMap = new HashMap();
        }
        Integer count = (Integer) nestedMap.get(subcategory);
        nestedMap.put(subcategory, Integer.valueOf(count != null ? count.intValue() + 1 : 1));
        this.nestedCounts.put(category, nestedMap);
    }

    public final void recordNestedMax(String category, boolean shouldInsert, String subcategory, int value) {
        Map categoryMaxMap = (Map) this.nestedMaxCounts.get(category);
        if (categoryMaxMap == null) {
            categoryMaxMap = new HashMap();
        }

        // An existing subcategory keeps the larger value: with 4 stored, a value of 2 leaves 4 and
        // a value of 7 stores 7. A new subcategory is added only when shouldInsert is true.
        if (categoryMaxMap.containsKey(subcategory)) {
            int currentMax = ((Integer) categoryMaxMap.get(subcategory)).intValue();
            categoryMaxMap.put(subcategory, Integer.valueOf(Math.max(value, currentMax)));
        } else if (shouldInsert) {
            categoryMaxMap.put(subcategory, Integer.valueOf(value));
        }

        // An empty map is never stored, so a call that inserts nothing leaves the category's entry
        // as it was, including a null left by reset.
        if (!categoryMaxMap.isEmpty()) {
            this.nestedMaxCounts.put(category, categoryMaxMap);
        }
    }
}

package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The flat layout of several section adapters: for each flat position its section entry and flat
 * view type, where each section starts, and which section view type each flat view type stands
 * for. The extra section goes before the others when extraFirst is set, else after them. Changes
 * in a section reach observer in flat positions.
 */
public final class SectionCache {
    private final List<SimpleAdapter> sections = new ArrayList<>();
    public final List<SectionEntry> entries = new ArrayList<>();
    public final List<Integer> viewTypes = new ArrayList<>();
    public final List<ItemEntry> viewTypeEntries = new ArrayList<>();
    public final Map<SimpleAdapter, Integer> offsets = new HashMap<>();
    public DataObserver observer;
    public boolean dirty = true;

    public SectionCache(ImmutableList sectionAdapters, SimpleAdapter extraSection, boolean extraFirst) {
        if (extraSection != null && extraFirst) {
            this.sections.add(extraSection);
        }
        if (sectionAdapters != null) {
            for (Object section : sectionAdapters) {
                this.sections.add((SimpleAdapter) section);
            }
        }
        if (extraSection != null && !extraFirst) {
            this.sections.add(extraSection);
        }
        for (SimpleAdapter section : this.sections) {
            section.registerDataObserver(new OffsetObserver(this, section));
        }
    }

    /** Lays the sections out again from their current contents. */
    public static void rebuild(SectionCache cache) {
        cache.entries.clear();
        cache.viewTypes.clear();
        cache.offsets.clear();
        for (SimpleAdapter section : cache.sections) {
            cache.offsets.put(section, cache.entries.size());
            int count = section.getCount();
            for (int i = 0; i < count; i++) {
                cache.entries.add(new SectionEntry(section, i));
                cache.viewTypes.add(flatViewType(cache, section, section.getItemViewType(i)));
            }
        }
    }

    // Flat view types are kept once made, so a view type never changes meaning under the recycler.
    private static int flatViewType(SectionCache cache, SimpleAdapter section, int viewType) {
        for (int i = 0; i < cache.viewTypeEntries.size(); i++) {
            ItemEntry entry = cache.viewTypeEntries.get(i);
            if (entry.adapter == section && entry.viewType == viewType) {
                return i;
            }
        }
        cache.viewTypeEntries.add(new ItemEntry(viewType, section));
        return cache.viewTypeEntries.size() - 1;
    }
}

/*
 * Holds four maps and hands them out through the SortedMapsHolder getters, each of which casts the
 * base class's result to SortedMap.
 */
package app.livingroom;

import java.util.Map;
import java.util.SortedMap;

public final class MediaPickerSortedMaps extends SortedMapsBase implements SortedMapsHolder {
    public MediaPickerSortedMaps(SortedMap sortedMap, SortedMap sortedMap2, SortedMap sortedMap3, SortedMap sortedMap4) {
        super(sortedMap, sortedMap2, sortedMap3, sortedMap4);
    }

    @Override
    public final Map getFirstMap() {
        // The return type stays Map, so callers must cast again to use SortedMap methods; a base
        // value that is not a SortedMap throws ClassCastException here.
        return (SortedMap) super.getFirstMap();
    }

    @Override
    public final Map getSecondMap() {
        return (SortedMap) super.getSecondMap();
    }

    @Override
    public final Map getThirdMap() {
        return (SortedMap) super.getThirdMap();
    }

    @Override
    public final Map getFourthMap() {
        return (SortedMap) super.getFourthMap();
    }
}

/*
 * Pairs an ordered list of module entries with a name-to-spec map; each iterator() call returns a
 * fresh NativeModuleIterator starting at the first entry.
 */
package app.livingroom;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NativeModuleList implements Iterable {
    public final List moduleInfos;
    public final Map moduleSpecs;

    public NativeModuleList(List list, Map map) {
        this.moduleInfos = list;
        this.moduleSpecs = map;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new NativeModuleIterator(this);
    }
}

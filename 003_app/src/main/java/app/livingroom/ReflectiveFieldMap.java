/*
 * Builds one entry per field declared directly on the object's class, not inherited ones, once at
 * construction. These entries are the immutable entry set, and values stay live through
 * FieldEntry.
 */
package app.livingroom;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.Set;

// Exposes the declared fields of an object as map entries
public final class ReflectiveFieldMap extends AbstractMap<String, Object> {
    private final ImmutableSet entries;

    public ReflectiveFieldMap(Object obj) {
        FluentIterable fieldStream = FluentIterable.from(CollectionUtil.newArrayListOf(obj.getClass().getDeclaredFields())).transform(new FieldToEntryFunction(obj));
        this.entries = ImmutableSet.copyOf((Iterable) fieldStream);
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }
}

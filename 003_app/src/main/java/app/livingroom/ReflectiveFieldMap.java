package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.Set;

// Exposes the declared fields of an object as map entries
public final class ReflectiveFieldMap extends AbstractMap<String, Object> {
    private final ImmutableSet entries;

    /**
     * Covers only fields declared by the runtime class itself, private and static ones included,
     * and excludes inherited fields.
     */
    public ReflectiveFieldMap(Object obj) {
        FieldStream fieldStream = FieldStream.of(CollectionUtil.newArrayListOf(obj.getClass().getDeclaredFields())).map(new FieldToEntryFunction(obj));
        this.entries = ImmutableSet.copyOf((Iterable) fieldStream.source.or(fieldStream));
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }
}

package app.livingroom;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/**
 * Keys with their values that never change, so they need no lock to be read from any thread.
 */
public final class ImmutableMappedValue<K, V> extends ForwardingMultimap<K, V> implements MappedValue<K, V> {
    private final ImmutableMultimap<K, V> values;

    public ImmutableMappedValue(Multimap<K, V> values) {
        this.values = ImmutableMultimap.copyOf(values);
    }

    @Override
    protected Multimap<K, V> delegate() {
        return this.values;
    }
}

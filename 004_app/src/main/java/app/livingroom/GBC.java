package app.livingroom;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

/**
 * Keys with every value put under them, each value once, in the order they were put.
 */
public final class GBC<K, V> extends ForwardingMultimap<K, V> implements MappedValue<K, V> {
    private final Multimap<K, V> values = LinkedHashMultimap.create();

    @Override
    protected Multimap<K, V> delegate() {
        return this.values;
    }
}

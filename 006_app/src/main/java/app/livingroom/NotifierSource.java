package app.livingroom;

import com.google.common.collect.ForwardingSetMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;

/**
 * The listeners a store notifies, each registered under the key it listens to; a listener is
 * held once per key.
 */
public final class NotifierSource<K, V> extends ForwardingSetMultimap<K, V> {
    private final SetMultimap<K, V> listeners = HashMultimap.create();

    @Override
    protected SetMultimap<K, V> delegate() {
        return this.listeners;
    }
}

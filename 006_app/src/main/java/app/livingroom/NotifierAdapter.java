package app.livingroom;

import com.google.common.collect.ForwardingSetMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;

/**
 * A store's listeners made safe to register, remove and read from any thread: every call holds
 * the adapter's own lock, whatever lock is passed.
 */
public final class NotifierAdapter<K, V> extends ForwardingSetMultimap<K, V> implements MappedValue<K, V> {
    private final SetMultimap<K, V> synchronizedSource;

    public NotifierAdapter(NotifierSource<K, V> source, Object lock) {
        this.synchronizedSource = Multimaps.synchronizedSetMultimap(source);
    }

    @Override
    protected SetMultimap<K, V> delegate() {
        return this.synchronizedSource;
    }
}

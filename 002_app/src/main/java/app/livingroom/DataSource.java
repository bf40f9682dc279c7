package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Data that listeners follow: a change is handed to each listener, and the future it returns ends
 * when all of them have dealt with it.
 */
public class DataSource {
    private final Set<DataChangedListener> listeners = new CopyOnWriteArraySet<>();

    public final void addListener(DataChangedListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(DataChangedListener listener) {
        this.listeners.remove(listener);
    }

    public final ListenableFuture notifyDataChanged() {
        return Futures.allAsList(Lists.transform(ImmutableList.copyOf(this.listeners), new DataChangedFunction(this)));
    }
}

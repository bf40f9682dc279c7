package app.livingroom;

import com.google.common.collect.Ordering;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the search requests prewarmed for the composer's top verbs, with the queries they started.
 */
public final class SeekStore {
    /**
     * Ranks all verbs alike, so the top verbs are the first ones in the order they were loaded.
     */
    public static final Comparator VERB_ORDER = Ordering.allEqual();
    private static volatile SeekStore instance;

    public final List<PrewarmEntry> scheduledPrewarms = Collections.synchronizedList(new ArrayList<PrewarmEntry>());
    public final SeekQueryLoader queryLoader;

    public SeekStore(SeekQueryLoader queryLoader) {
        this.queryLoader = queryLoader;
    }

    public static SeekStore get(InjectorContext context) {
        if (instance == null) {
            synchronized (SeekStore.class) {
                if (instance == null) {
                    instance = new SeekStore(new SeekQueryLoader(context));
                }
            }
        }
        return instance;
    }
}

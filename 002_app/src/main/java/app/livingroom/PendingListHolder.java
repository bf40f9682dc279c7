package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Singleton list holder. The ArrayList is unsynchronized, and provider starts as
 * the empty set, not null.
 */
@Singleton
public final class PendingListHolder {
    public static volatile PendingListHolder instance;
    public final List holder = new ArrayList<>();
    public ImmutableSet provider = ImmutableSet.of();
    public ScopeSnapshot snapshot;

    public PendingListHolder(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(3, injectorContext);
    }
}

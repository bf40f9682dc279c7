package app.livingroom;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.List;

/**
 * The throwables of a causal chain that are of the given type, in chain order.
 */
public final class ThrowableChainPredicate implements Iterable<Throwable> {
    private final List<Throwable> causalChain;
    private final Class<? extends Throwable> type;

    public ThrowableChainPredicate(List<Throwable> causalChain, Class<? extends Throwable> type) {
        this.causalChain = causalChain;
        this.type = type;
    }

    @Override
    public final Iterator<Throwable> iterator() {
        return Iterables.filter(this.causalChain, Predicates.instanceOf(this.type)).iterator();
    }
}

/*
 * Holds, for each injector context, three Sets built from IdTables.idTable118, 117 and 116.
 * findByType searches the first of them for a parser of a given type. Entry into the scope and
 * building of the registry both happen under the class lock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.Iterator;
import java.util.Set;

@ContextScoped
public final class PaymentMethodRegistry {
    public static ContextScopedInjection scope;
    private final Set sessionSet;
    public final Set pendingSet;
    public final Set activeSet;

    public static final PaymentMethodRegistry get(InjectorContext ctx) {
        synchronized (PaymentMethodRegistry.class) {
            // A new registry is built only when enter returns true, and it uses the scope's own
            // injector rather than ctx. Otherwise the value already stored in the scope is
            // returned.
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(ctx)) {
                    InjectorContext scopedInjector = (InjectorContext) scope.getInjector();
                    scope.value = new PaymentMethodRegistry(scopedInjector);
                }
                return (PaymentMethodRegistry) scope.value;
            } finally {
                // release sits in finally, so it runs after the return value is read and also when
                // construction throws.
                scope.release();
            }
        }
    }

    private PaymentMethodRegistry(InjectorContext ctx) {
        this.sessionSet = new ListenerSetFactory(ctx, IdTables.idTable118);
        this.pendingSet = new ListenerSetFactory(ctx, IdTables.idTable117);
        this.activeSet = new ListenerSetFactory(ctx, IdTables.idTable116);
    }

    /**
     * A linear search over sessionSet that returns the first parser whose getType is the same
     * object as type, compared with ==. It returns null when none matches. Each element is cast,
     * so an element that is not a PaymentMethodParser throws ClassCastException.
     */
    public final PaymentMethodParser findByType(PaymentMethodType type) {
        Iterator iterator = this.sessionSet.iterator();
        while (iterator.hasNext()) {
            PaymentMethodParser parser = (PaymentMethodParser) iterator.next();
            if (parser.getType() == type) {
                return parser;
            }
        }
        return null;
    }
}

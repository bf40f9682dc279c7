/*
 * Keeps a per-thread stack in which the last entry answers lookups: enter pushes an injector, exit
 * pops one, and clear pops down to the base.
 */
package app.livingroom;

import android.content.Context;

import java.util.ArrayList;

/**
 * The injectors entered on one thread, innermost last. The first entry is the thread's base
 * injector and is never left.
 */
public final class InjectorThreadStack {
    public final ArrayList activeInjectors = new ArrayList();

    public InjectorThreadStack(ScopeAwareInjector base) {
        this.activeInjectors.add(base);
    }

    public final ScopeAwareInjector getScopeAwareInjector() {
        // The list is never empty, because the constructor adds the base and exit and clear both
        // stop at one entry, so size() - 1 is at least 0.
        return (ScopeAwareInjector) this.activeInjectors.get(this.activeInjectors.size() - 1);
    }

    public final Context getContext() {
        return getScopeAwareInjector().getContext();
    }

    public final void enter(ScopeAwareInjector injector) {
        this.activeInjectors.add(injector);
    }

    public final void exit() {
        // When only the base is left, exit does nothing, so an unmatched exit cannot remove it.
        if (this.activeInjectors.size() > 1) {
            this.activeInjectors.remove(this.activeInjectors.size() - 1);
        }
    }

    public final void clear() {
        // For example, with the base plus two entered injectors, this loop removes two entries and
        // stops with only the base left.
        while (this.activeInjectors.size() > 1) {
            this.activeInjectors.remove(this.activeInjectors.size() - 1);
        }
    }
}

/*
 * Holds a random number generator and a scope snapshot created with argument 2 from the injector
 * context.
 */
package app.livingroom;

import java.util.Random;

public final class RandomSampler {

    public final Random random = new Random();

    public ScopeSnapshot snapshot;

    public RandomSampler(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(2, injectorContext);
    }
}

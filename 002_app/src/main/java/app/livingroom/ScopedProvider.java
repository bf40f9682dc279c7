package app.livingroom;

/**
 * A scope snapshot under the name the components give it: the slots keep the first answer of
 * each lookup made through it.
 */
public class ScopedProvider extends ScopeSnapshot {
    public ScopedProvider(int size, InjectorLike injector) {
        super(size, injector);
    }
}

package app.livingroom;

/**
 * The scope flags of the injection running on this thread: 1 singleton, 4 user scope, 8 context
 * scope.
 */
public final class ScopeState {
    public static final ThreadLocal current = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new ScopeState();
        }
    };

    public byte flags;
}

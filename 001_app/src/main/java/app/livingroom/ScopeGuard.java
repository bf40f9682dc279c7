/*
 * Marks the current thread as building a singleton and puts the application context's injector on
 * top of the thread's stack; release undoes both in reverse order. Every static factory does the
 * same thing: it returns null when the instance already exists and a new guard otherwise. Every
 * closing method calls release.
 */
package app.livingroom;

/**
 * Guards the building of a singleton: enter answers null when the instance already stands, else
 * enters the singleton scope on the thread, with the application injector on top of its stack,
 * until release.
 */
public class ScopeGuard {
    private final InjectorThreadStack stack;
    private final ScopeState state;
    private final byte savedFlags;

    protected ScopeGuard(InjectorLike injector) {
        this.state = (ScopeState) ScopeState.current.get();
        // The old flags are saved before the singleton bit 1 is set, so release restores an outer
        // scope's flags exactly: flags 4 become 5 here and 4 again after release.
        this.savedFlags = this.state.flags;
        this.state.flags = (byte) (this.savedFlags | 1);
        this.stack = injector.getInjectorThreadStack();
        // The application context's injector goes on top, so the singleton is built in the app
        // context even inside a narrower entered context.
        this.stack.enter(injector.getScopeUnawareInjector().threadStack);
    }

    public static ScopeGuard enter(Object instance, InjectorLike injector) {
        // A null guard means nothing was entered, so the caller must check for null before calling
        // release.
        return instance != null ? null : new ScopeGuard(injector);
    }

    public static ScopeGuard acquire(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard create(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard open(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard getInstance(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard enterSafe(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard begin(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard createSingletonScopeGuard(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard guard(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard enterLevelSharedSafe(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public static ScopeGuard get(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public final void release() {
        // The stack is left before the flags are restored, the reverse of the constructor. Call it
        // once per guard, on the thread that made it, since both the flags and the stack belong to
        // that thread.
        this.stack.exit();
        this.state.flags = this.savedFlags;
    }

    public final void close() {
        release();
    }

    public final void exit() {
        release();
    }

    public final void end() {
        release();
    }

    public final void leave() {
        release();
    }
}

package app.livingroom;

/** The injector scope a class's services are looked up in, taken when the class is made. */
public class InjectedInstance extends ScopeSnapshot {
    public InjectedInstance(int size, InjectorLike injector) {
        super(size, injector);
    }
}

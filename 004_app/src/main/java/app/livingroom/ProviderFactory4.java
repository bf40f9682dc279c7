package app.livingroom;

/**
 * Base of the small holders of assisted providers: each subclass wraps one provider built for its
 * own binding key and hands it out through getInstance or create. Holders that also make a fresh
 * object for a component's props override createObject. As template node specs they make
 * their nodes' handlers through createProvider.
 */
public abstract class ProviderFactory4 extends InjectorHolder {
    /** A fresh object for props; a holder that makes none refuses. */
    public Object createObject(ComponentProps2 props) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no objects");
    }
}

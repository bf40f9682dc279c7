package app.livingroom;

/**
 * The props of a surface that rebuilds its props from a saved Bundle.
 */
public abstract class ComponentProps extends DataFetchProps {
    public ComponentProps(String key) {
        super(key);
    }
}

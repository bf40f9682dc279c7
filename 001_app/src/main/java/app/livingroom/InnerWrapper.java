/*
 * Wraps one component behind a final reference.
 */
package app.livingroom;

public final class InnerWrapper {
    public final WrappedComponent inner;

    public InnerWrapper(WrappedComponent inner) {
        this.inner = inner;
    }
}

/*
 * Wraps an InnerWrapper behind a final reference.
 */
package app.livingroom;

public final class OuterWrapper {
    public final InnerWrapper inner;

    public OuterWrapper(InnerWrapper inner) {
        this.inner = inner;
    }
}

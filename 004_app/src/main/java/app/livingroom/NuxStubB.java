/*
 * Subclass of NuxBubbleBase whose constructor passes null for all five base arguments.
 */
package app.livingroom;

public final class NuxStubB extends NuxBubbleBase {
    protected NuxStubB() {
        super(null, null, null, null, null);
    }
}

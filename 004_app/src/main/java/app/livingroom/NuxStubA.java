/*
 * Subclass of NuxBubbleBase whose constructor passes null for all five base arguments.
 */
package app.livingroom;

public final class NuxStubA extends NuxBubbleBase {
    protected NuxStubA() {
        super(null, null, null, null, null);
    }
}

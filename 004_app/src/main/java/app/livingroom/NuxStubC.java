/*
 * Subclass of NuxBubbleBase whose constructor passes null for all five base arguments.
 */
package app.livingroom;

public final class NuxStubC extends NuxBubbleBase {
    protected NuxStubC() {
        super(null, null, null, null, null);
    }
}

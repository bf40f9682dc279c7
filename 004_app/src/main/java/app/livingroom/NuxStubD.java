/*
 * Subclass of NuxBubbleBase whose constructor passes null for all five base arguments.
 */
package app.livingroom;

public final class NuxStubD extends NuxBubbleBase {
    protected NuxStubD() {
        super(null, null, null, null, null);
    }
}

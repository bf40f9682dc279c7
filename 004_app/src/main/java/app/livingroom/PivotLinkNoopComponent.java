/*
 * Singleton ComponentFactory5 with no members of its own. The constructor is private, so callers
 * use INSTANCE.
 */
package app.livingroom;

public final class PivotLinkNoopComponent extends ComponentFactory5 {
    public static final PivotLinkNoopComponent INSTANCE = new PivotLinkNoopComponent();

    private PivotLinkNoopComponent() {
    }
}

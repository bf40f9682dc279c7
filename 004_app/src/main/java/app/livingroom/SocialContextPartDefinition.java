/*
 * A multi-row group part definition that keeps the injection scope snapshot given at construction.
 */
package app.livingroom;

public class SocialContextPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public SocialContextPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

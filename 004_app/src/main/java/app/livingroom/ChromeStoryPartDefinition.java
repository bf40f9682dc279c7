/*
 * A multi-row group part definition that keeps the scope snapshot it was built with.
 */
package app.livingroom;

public class ChromeStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public ChromeStoryPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

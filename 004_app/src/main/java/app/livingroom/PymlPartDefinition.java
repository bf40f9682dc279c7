/*
 * Multi-row group part definition that only keeps the scope snapshot it is built with.
 */
package app.livingroom;

public class PymlPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public PymlPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

/*
 * A multi-row group part definition that holds only the injection scope passed to its constructor.
 */
package app.livingroom;

public class MisleadingExperiencePartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public MisleadingExperiencePartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

/*
 * A multi-row group part that keeps the injection scope snapshot and APAProvider passed to its
 * constructor as public fields.
 */
package app.livingroom;

public class SubStoriesPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final com.facebook.inject.APAProvider apaProvider;

    public SubStoriesPartDefinition(ScopeSnapshot injectionContext, com.facebook.inject.APAProvider apaProvider) {
        this.injectionContext = injectionContext;
        this.apaProvider = apaProvider;
    }
}

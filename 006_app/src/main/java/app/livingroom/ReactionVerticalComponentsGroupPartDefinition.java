/*
 * Renders a vertical-components unit that is not collapsible: for a SUCCESS status it binds the
 * no-bottom-gap group and then a bottom gap, both with the whole shape.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionVerticalComponentsGroupPartDefinition extends BaseMultiRowGroupPartDefinition {

    private final ReactionVerticalComponentsNoBottomGapGroupPartDefinition noBottomGapPart;
    private final ReactionUnitBottomGapPartDefinition bottomGapPart;
    public static ContextScopedInjection scopedInstance;
    private final ReactionUnitStatusChecker statusChecker;

    public ReactionVerticalComponentsGroupPartDefinition(ReactionVerticalComponentsNoBottomGapGroupPartDefinition noBottomGapPart, ReactionUnitBottomGapPartDefinition bottomGapPart, ReactionUnitStatusChecker statusChecker) {
        this.noBottomGapPart = noBottomGapPart;
        this.bottomGapPart = bottomGapPart;
        this.statusChecker = statusChecker;
    }

    /**
     * Only the exact string SUCCESS passes; calling equals on the literal also returns false, not
     * an exception, when the status is null.
     */
    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        return "SUCCESS".equals(this.statusChecker.getModelStatus(shape));
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        host.bindPart(this.noBottomGapPart, shape);
        // The bottom gap is bound after the group for every shape rendered here.
        host.bindPart(this.bottomGapPart, shape);
        return null;
    }
}

package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the rows that parts bind for the models of one environment. Parts may only be bound
 * while it is preparing.
 */
public final class MultiRowPartCollector extends MultiRowPartHost {
    public final List<SinglePartRow> mRows = new ArrayList<>();
    public final ComponentContext3 mPartContext;
    public boolean mIsPreparing;

    public MultiRowPartCollector(ComponentContext3 partContext) {
        this.mPartContext = partContext;
    }

    /**
     * Renders a composite part, which binds its children into the collector, and has each row its
     * children added bind the composite's state as well.
     */
    public static void addCompositePart(CompositeRowPart part, MultiRowPartCollector collector, List<SinglePartRow> rows, Object model, ComponentContext3 context) {
        int first = rows.size();
        Object state = part.renderPart(collector, model, context);
        for (int i = first; i < rows.size(); i++) {
            rows.get(i).addGroup(part, model, state);
        }
    }
}

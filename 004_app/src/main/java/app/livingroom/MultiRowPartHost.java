/*
 * Dispatches part binding by part type onto a host that must also be a MultiRowPartCollector: a
 * composite part is expanded by the collector into its rows, a simple part becomes one
 * SinglePartRow, and either is skipped when isNeeded rejects the model. Binding is allowed only
 * while the collector's preparing flag is set.
 */
package app.livingroom;

public abstract class MultiRowPartHost {
    private final boolean bindCompositePart(CompositeRowPart compositeRowPart, Object obj) {
        // A host that is not a MultiRowPartCollector fails here with ClassCastException.
        MultiRowPartCollector collector = (MultiRowPartCollector) this;
        // Calling outside the preparing phase is an error, checked before the part is consulted.
        if (!collector.mIsPreparing) {
            throw new IllegalStateException("mIsPreparing is false");
        }
        // A part that declines the model adds nothing and reports false, which lets a binder chain
        // move on to the next candidate.
        if (!((ReactionComponentPartDefinition) compositeRowPart).isNeeded(obj)) {
            return false;
        }
        MultiRowPartCollector.addCompositePart(compositeRowPart, collector, collector.mRows, obj, collector.mPartContext);
        return true;
    }

    private final boolean bindSimplePart(ComponentPartDefinitionBase componentPartDefinitionBase, Object obj) {
        MultiRowPartCollector collector = (MultiRowPartCollector) this;
        if (!collector.mIsPreparing) {
            throw new IllegalStateException("mIsPreparing is false");
        }
        if (!((ReactionComponentPartDefinition) componentPartDefinitionBase).isNeeded(obj)) {
            return false;
        }
        collector.mRows.add(new SinglePartRow(componentPartDefinitionBase, collector, obj));
        return true;
    }

    public final boolean bindPart(ReactionComponentPartDefinition part, Object model) {
        // Composite is tested first, so a part that is of both kinds is treated as composite.
        if (part instanceof CompositeRowPart) {
            return bindCompositePart((CompositeRowPart) part, model);
        }
        if (part instanceof ComponentPartDefinitionBase) {
            return bindSimplePart((ComponentPartDefinitionBase) part, model);
        }
        throw new UnsupportedOperationException("Unknown MultiRowPart " + part);
    }

    /**
     * A false flag skips even the provider call, and the bind result is not passed back.
     */
    public final void bindIfEnabled(boolean enabled, ManagedProvider props, Object model) {
        if (enabled) {
            ReactionComponentPartDefinition part = (ReactionComponentPartDefinition) props.get();
            if (part instanceof CompositeRowPart) {
                bindCompositePart((CompositeRowPart) part, model);
            } else if (part instanceof ComponentPartDefinitionBase) {
                bindSimplePart((ComponentPartDefinitionBase) part, model);
            } else {
                throw new UnsupportedOperationException("Unknown MultiRowPart " + part);
            }
        }
    }

    /** Binds the part for the model; false when the part is not needed for it. */
    public final boolean add(ReactionComponentPartDefinition part, Object model) {
        return bindPart(part, model);
    }

    /** Binds the part the provider gives, under key, the model the part is provided for. */
    public final boolean bindProvidedPart(Object key, ManagedProvider provider, Object model) {
        return bindPart((ReactionComponentPartDefinition) provider.get(), model);
    }
}

/*
 * Builds a first-match chain over one host: each bind goes through the host, and once a part
 * accepts the model the flag turns true and every later add on the same binder is skipped.
 */
package app.livingroom;

public final class MultiRowPartBinder {
    /**
     * True once any part in the chain has accepted its model; nothing here resets it.
     */
    public boolean mHasChanged;
    public final MultiRowPartHost mHandler;

    public MultiRowPartBinder(MultiRowPartHost handler) {
        this.mHandler = handler;
    }

    /**
     * Unlike the later adds, this first part is bound without any check, since no flag is set yet.
     */
    public static MultiRowPartBinder createForPart(MultiRowPartHost partHost, ComponentPartDefinitionBase part, Object model) {
        MultiRowPartBinder gen = new MultiRowPartBinder(partHost);
        gen.mHasChanged = gen.mHandler.bindPart(part, model);
        return gen;
    }

    public static MultiRowPartBinder createForLazyPart(MultiRowPartHost partList, ManagedProvider props, Object model) {
        MultiRowPartBinder gen = new MultiRowPartBinder(partList);
        // The provider's part is fetched and cast before binding; a value of another type throws
        // ClassCastException.
        gen.mHasChanged = gen.mHandler.bindPart((ReactionComponentPartDefinition) props.get(), model);
        return gen;
    }

    /** Starts a chain of parts at the first: each later one is bound only while none before was. */
    public static MultiRowPartBinder addPart(MultiRowPartHost host, ReactionComponentPartDefinition part, Object model) {
        MultiRowPartBinder binder = new MultiRowPartBinder(host);
        binder.mHasChanged = host.bindPart(part, model);
        return binder;
    }

    /**
     * Returns the same binder so calls can be chained.
     */
    public final MultiRowPartBinder addNested(ReactionComponentPartDefinition part, Object model) {
        if (!this.mHasChanged) {
            this.mHasChanged = this.mHandler.bindPart(part, model);
        }
        return this;
    }

    public final void addPart(ComponentPartDefinitionBase part, Object model) {
        if (!this.mHasChanged) {
            this.mHasChanged = this.mHandler.bindPart(part, model);
        }
    }

    public final void addLazyPart(ManagedProvider props, Object model) {
        if (!this.mHasChanged) {
            this.mHasChanged = this.mHandler.bindPart((ReactionComponentPartDefinition) props.get(), model);
        }
    }

    public final void addLazyPartIf(boolean condition, ManagedProvider props, Object model) {
        // The flag is tested first, so the provider is not asked for a part once an earlier one
        // matched or while condition is false; after a match, addLazyPartIf(true, p, m) leaves p
        // untouched.
        if (!this.mHasChanged && condition) {
            this.mHasChanged = this.mHandler.bindPart((ReactionComponentPartDefinition) props.get(), model);
        }
    }

    /** Binds the fallback part only when no part before it was accepted. */
    public final void addFallbackPart(ComponentPartDefinitionBase part, Object model) {
        addPart(part, model);
    }
}

/*
 * Returns a config-driven result only for a composer that starts with no initial items and no
 * initial data, and also builds a policy with every flag off.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ComposerRestrictionCondition implements DraftCandidateChecker {

    private ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public ComposerRestrictionCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        super();
        this.injector = new ScopeSnapshot(1, injectorContext);
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // Selected inline media blocks the result only while the boolean for key 284464274018211L
        // is true; when that boolean is false, media selection is ignored.
        if (((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().initialItems.isEmpty() && ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().initialData == null && (!((InlineMediaHost) modelHolder.getComposerModel()).getInlineMediaPickerState().mediaSelected || !((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(284464274018211L)))
        {
            return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(284464273952674L);
        } else
        {
            return false;
        }
    }

    /**
     * All four flags end false, because allowC is never set and booleans default to false, and the
     * targets are exactly UNDIRECTED.
     */
    public static ComposerPolicy createDefaultPolicy() {
        PolicyBuilder builder = new PolicyBuilder();
        builder.allowB = false;
        builder.allowD = false;
        builder.allowA = false;
        builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
        return new ImmutablePolicy(builder);
    }
}

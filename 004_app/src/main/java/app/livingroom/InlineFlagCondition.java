/*
 * Holds when a looked-up Boolean service is true, no attachment type is set, gate 1202 passes, and
 * the configuration's inlineFlagSet is false.
 */
package app.livingroom;

public final class InlineFlagCondition
    implements DraftCandidateChecker
{

    private ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public InlineFlagCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder)
    {
        super();
        injector = new ScopeSnapshot(2, injectorContext);
        modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied()
    {
        // The conditions short-circuit left to right, so the attachment type and gate are
        // consulted only after the Boolean service returns true.
        if (((Boolean) ServiceLocator.get(1, 24997, injector)).booleanValue() && ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getAttachmentType() == null && ((GatekeeperStore2) ServiceLocator.get(0, 49377, injector)).checkGate(1202, false))
        {
            return !((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration().inlineFlagSet;
        } else
        {
            return false;
        }
    }
}

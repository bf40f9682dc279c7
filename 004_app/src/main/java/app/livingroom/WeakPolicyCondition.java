/*
 * Applies the same test as WeakPolicyCheck: WeakPolicyUtils.check on a weakly held model holder,
 * followed by a config boolean.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class WeakPolicyCondition
    implements DraftCandidateChecker
{

    private ScopeSnapshot injector;
    private WeakReference modelHolderRef;

    public WeakPolicyCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder)
    {
        injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        modelHolderRef = new WeakReference(composerModelHolder);
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerModelHolder composermodelholder = (ComposerModelHolder) modelHolderRef.get();
        // Preconditions.checkNotNull throws NullPointerException if the holder has been collected
        // since construction.
        Preconditions.checkNotNull(composermodelholder);
        // Because of the short-circuit order, the config boolean is read only after check passes.
        return WeakPolicyUtils.check(composermodelholder) && ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).getBoolean(285181533754176L);
    }
}

/*
 * Combines WeakPolicyUtils.check on the model holder with a config boolean, holding the holder
 * only weakly.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class WeakPolicyCheck
    implements DraftCandidateChecker
{

    private ScopeSnapshot injector;
    private WeakReference modelHolderRef;

    public WeakPolicyCheck(InjectorContext injectorContext, ComposerModelHolder composerModelHolder)
    {
        injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        // The weak reference lets the holder be collected while this checker lives; isSatisfied
        // then fails the null precondition.
        modelHolderRef = new WeakReference(composerModelHolder);
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerModelHolder composermodelholder = (ComposerModelHolder) modelHolderRef.get();
        Preconditions.checkNotNull(composermodelholder);
        // The config store is queried only when WeakPolicyUtils.check returns true.
        return WeakPolicyUtils.check(composermodelholder) && ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).getBoolean(285181533754176L);
    }
}

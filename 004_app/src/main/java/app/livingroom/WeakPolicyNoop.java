/*
 * Runs WeakPolicyUtils.check on a weakly held model holder but discards its result, so isSatisfied
 * returns false whenever it returns normally.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class WeakPolicyNoop
    implements DraftCandidateChecker
{

    private WeakReference modelHolderRef;

    public WeakPolicyNoop(InjectorContext injectorcontext, ComposerModelHolder composermodelholder)
    {
        new ScopeSnapshot(1, injectorcontext);
        Preconditions.checkNotNull(composermodelholder);
        modelHolderRef = new WeakReference(composermodelholder);
    }

    @Override
    public final boolean isSatisfied()
    {
        ComposerModelHolder composermodelholder = (ComposerModelHolder) modelHolderRef.get();
        // If the holder was collected, checkNotNull throws NullPointerException before check runs.
        Preconditions.checkNotNull(composermodelholder);
        WeakPolicyUtils.check(composermodelholder);
        return false;
    }
}

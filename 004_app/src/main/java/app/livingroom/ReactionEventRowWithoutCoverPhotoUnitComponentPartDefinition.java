/*
 * Supplies the context-scoped row part whose showsCoverPhoto returns false, so bindViewModel never
 * loads a cover image into the date box. getInstance reuses the stored value for a scope and
 * builds a new part only when entering the scope returns true.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition extends ReactionEventRowUnitComponentPartDefinition {
    private static ContextScopedInjection injection;

    public static final ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition getInstance(InjectorLike injectorLike) {
        ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition reactionEventRowWithoutCoverPhotoUnitComponentPartDefinition;
        // The class lock guards the static injection record that obtain reuses across calls.
        synchronized (ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition.class) {
            ContextScopedInjection of = ContextScopedInjection.obtain(injection);
            injection = of;
            try {
                // The new part gets its ActionPartDefinition from the scope-aware injector rather
                // than from the caller's injector.
                if (of.enter((InjectorContext) injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) injection.getScopeAwareInjector();
                    injection.value = new ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition(ActionPartDefinition.getInstance(injectorLike2));
                }
                ContextScopedInjection contextScopedInjection = injection;
                reactionEventRowWithoutCoverPhotoUnitComponentPartDefinition = (ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition) contextScopedInjection.value;
            } finally {
                // Runs even when construction throws, so the scope is always released.
                injection.release();
            }
        }
        return reactionEventRowWithoutCoverPhotoUnitComponentPartDefinition;
    }

    private ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition(ActionPartDefinition actionPartDefinition) {
        super(actionPartDefinition);
    }
}

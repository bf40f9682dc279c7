/*
 * Supplies the context-scoped row part that loads the cover photo. getInstance builds a new part
 * through the scope-aware injector when the scope entry returns true. Otherwise it returns the
 * value already stored in the shared injection record.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionEventRowWithCoverPhotoUnitComponentPartDefinition extends ReactionEventRowUnitComponentPartDefinition {
    private static ContextScopedInjection injection;

    public static final ReactionEventRowWithCoverPhotoUnitComponentPartDefinition getInstance(InjectorLike injectorLike) {
        ReactionEventRowWithCoverPhotoUnitComponentPartDefinition reactionEventRowWithCoverPhotoUnitComponentPartDefinition;
        // Locking on the class makes threads take turns on the static injection record.
        synchronized (ReactionEventRowWithCoverPhotoUnitComponentPartDefinition.class) {
            ContextScopedInjection of = ContextScopedInjection.obtain(injection);
            injection = of;
            try {
                // Only when enter returns true is a new part built. Its ActionPartDefinition comes
                // from the scope-aware injector, not from the caller's injector.
                if (of.enter((InjectorContext) injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) injection.getScopeAwareInjector();
                    injection.value = new ReactionEventRowWithCoverPhotoUnitComponentPartDefinition(ActionPartDefinition.getInstance(injectorLike2));
                }
                ContextScopedInjection contextScopedInjection = injection;
                reactionEventRowWithCoverPhotoUnitComponentPartDefinition = (ReactionEventRowWithCoverPhotoUnitComponentPartDefinition) contextScopedInjection.value;
            } finally {
                // release sits in finally so the scope is left even if building the part throws.
                injection.release();
            }
        }
        return reactionEventRowWithCoverPhotoUnitComponentPartDefinition;
    }

    private ReactionEventRowWithCoverPhotoUnitComponentPartDefinition(ActionPartDefinition actionPartDefinition) {
        super(actionPartDefinition);
    }
}

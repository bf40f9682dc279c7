package app.livingroom;

/**
 * The check the weakly held draft conditions share: the composer's visibility states include
 * PUBLISHED.
 */
public final class WeakPolicyUtils {

    private WeakPolicyUtils() {
    }

    public static boolean check(ComposerModelHolder modelHolder) {
        return ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getVisibilityStates().contains(VisibilityState2.PUBLISHED);
    }
}

package app.livingroom;

/**
 * The transitions of a video's cue: the pre-cue and the ready cue each fade in under the cue's
 * transition key.
 */
public final class CueTransitions {
    public static final Transition PRE_CUE_TRANSITION = fadeIn(200);
    public static final Transition CUE_READY_TRANSITION = fadeIn(300);

    private CueTransitions() {
    }

    private static Transition fadeIn(int durationMs) {
        TransitionBuilder builder = Transition.create(VisibilityState2.TRANSITION_KEY_TYPE, "cue_transition_key");
        builder.addFunction(ScaleFunctions.ALPHA);
        builder.fromAlpha(0.0f);
        builder.toAlpha(1.0f);
        ((BaseTransitionBuilder) builder).animator = Transition.timing(durationMs);
        return builder;
    }
}

package app.livingroom;

/** Whether a broadcast to this kind of target has a privacy fixed by the target (a group or an event) rather than chosen. */
public final class PrivacyConstraintCheck {
    private PrivacyConstraintCheck() {
    }

    public static boolean check(ComposerTargetType targetType) {
        return targetType == ComposerTargetType.GROUP || targetType == ComposerTargetType.EVENT;
    }
}
